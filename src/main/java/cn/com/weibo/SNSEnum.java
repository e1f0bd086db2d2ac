package cn.com.weibo;

/**
 * Social networks; at gives the studio's account on each, which posts mention.
 */
public enum SNSEnum {
	SINAWEIBO("示例工作室"),
	TXWEIBO("sampledev");

	String account;

	SNSEnum(String account) {
		this.account = account;
	}

	public String at() {
		return account;
	}
}
