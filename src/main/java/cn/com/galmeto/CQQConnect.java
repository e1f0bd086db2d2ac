package cn.com.galmeto;

/**
 * A QQ Connect login as the login answer gives it; expires_in is in seconds from the login and
 * expires_time, set by the app, the absolute expiry in milliseconds.
 */
public class CQQConnect {

	String access_token;
	String openid;
	String expires_in;
	long expires_time;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(String expires_in) {
		this.expires_in = expires_in;
	}

	public long getExpires_time() {
		return expires_time;
	}

	public void setExpires_time(long expires_time) {
		this.expires_time = expires_time;
	}
}
