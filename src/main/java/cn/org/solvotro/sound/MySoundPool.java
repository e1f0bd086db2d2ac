/*
 * Keeps a single SoundPool that mixes up to four streams, and a stack of at most ten MySound
 * handles created from it. create loads a resource, stores the returned ID in the new MySound and
 * pushes it; releasePool unloads them top-down, then releases the SoundPool.
 */
package cn.org.solvotro.sound;

import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.solvotro.game.five.AppContext;

//实现为单例 ,目前尚不兼容多线程
public class MySoundPool{
	static String TAG = MySoundPool.class.getSimpleName();
	
	protected SoundPool soundPool;
	private  static MySoundPool Instance;
	private final int MaxNumOfSound = 10;
	private MySound[] soundArr;
	private int top;

	public MySoundPool() {
		this.soundArr = new MySound[MaxNumOfSound];
		// -1 marks an empty stack; top always indexes the last stored sound.
		this.top = -1;
		this.Instance = this;
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

	}
	public static MySoundPool getInstance(){
		if (MySoundPool.Instance ==null) {
			MySoundPool.Instance = new MySoundPool();
		}
		return MySoundPool.Instance;
	}
	public MySound create(int Rid){
		MySound newSound = new MySound(MySound.volumn);
		newSound.ID = MySoundPool.getInstance().soundPool.load(AppContext.app, Rid, 1);
		Log.v("SoundID", "SoundID="+newSound.ID);
		addSound(newSound);
		return newSound;
	}
	public void addSound(MySound sound) {
		// A sound rejected here is still loaded and returned by create, but releasePool never
		// unloads it.
		if (top + 1 == MaxNumOfSound) {
			Log.e(TAG, "warning:SoundArray is already full");
			return;
		}
		top = top + 1;
		soundArr[top] = sound;
	}
	public void releasePool(){
		while(top!=-1){
			soundArr[top].unLoad();
			--top;
			
		}
		this.soundPool.release();
	}
	public void emptyPool(){
		while(top!=-1){
			soundArr[top]=null;
			--top;
			
		}
	}

}
