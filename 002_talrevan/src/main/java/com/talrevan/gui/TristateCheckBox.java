package com.talrevan.gui;

import javax.swing.JCheckBox;

/**
 * CheckBox mit drittem Zustand fuer null (weder ja noch nein): dann ist sie ausgegraut und nicht
 * angehakt.
 */
public class TristateCheckBox extends JCheckBox {

	private static final long serialVersionUID = 1L;

	/**
	 * @param state	true/false angehakt oder nicht, null dritter Zustand
	 */
	public void setBooleanState(Boolean state) {
		// Armed plus pressed is what shows the null state greyed out; null is never selected.
		getModel().setArmed(state == null);
		getModel().setPressed(state == null);
		setSelected(state != null && state);
	}

}
