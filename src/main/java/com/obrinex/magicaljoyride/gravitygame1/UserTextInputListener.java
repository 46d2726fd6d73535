/*
 * Saves whatever text the user confirms as the stored user name; cancelling leaves the stored name
 * unchanged.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import com.badlogic.gdx.Input;

public class UserTextInputListener implements Input.TextInputListener {
	private Prefrences settingCls ;

	@Override
	public void input(String text) {
		settingCls = new Prefrences();
		settingCls.setUserName(text);
		
	}

	@Override
	public void canceled() {
		
	}

}
