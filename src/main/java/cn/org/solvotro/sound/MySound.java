/*
 * Wraps one sound ID in the shared MySoundPool's SoundPool and plays it at the music-stream volume
 * ratio read when the instance is built.
 */
package cn.org.solvotro.sound;

import android.content.Context;
import android.media.AudioManager;

import com.solvotro.game.five.AppContext;

public class MySound {
	AudioManager audioManager=(AudioManager) AppContext.app.getSystemService(Context.AUDIO_SERVICE);
	float audioMaxVolumn=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); 
	float audioCurrentVolumn =audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); 
	/**
	 * Fixed at construction: a current volume of 6 out of a maximum of 15 gives 0.4, used for both
	 * channels.
	 */
	float volumnRatio = audioCurrentVolumn/audioMaxVolumn;
	protected int ID = 0;
	public static int volumn;//软件提供的音量
	public MySound(int volumn) {
		this.volumn = volumn;
		
	}

	public void play() {
		// Priority 1, loop 0 (play once), normal rate 1.0.
		MySoundPool.getInstance().soundPool.play(ID, volumnRatio, 
				volumnRatio, 1, 0, 1.0f);
	}

	public void unLoad() {
		MySoundPool.getInstance().soundPool.unload(ID);
	}

	public void setVolumn(int vol) {
		MySound.volumn = vol;
		}
	public int getVolumn(){
		return MySound.volumn;
	}
}
