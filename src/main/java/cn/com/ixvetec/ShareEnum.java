/*
 * Share targets offered by the popup; toString picks each one's label by its numeric value.
 */
package cn.com.ixvetec;

public enum ShareEnum {
	Sina(0), 
	TX(1), 
	Cancel(2);

	@Override
	public String toString() {
		String string = "";

		switch (value) {
		case 0:
			string = "新浪微博";
			break;

		case 1:
			string = "腾讯微博";
			break;

		case 2:
			string = "取消";
			break;
		}

		return string;
	}

	int value;

	ShareEnum(int val) {
		value = val;
	}
}
