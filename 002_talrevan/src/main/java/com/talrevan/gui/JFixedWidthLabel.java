/*
 * A label whose preferred width is the widest among its own text and the comparison texts,
 * measured with a scratch label, so such labels line up. The height comes from the last text
 * measured. Without comparison texts it keeps its normal size.
 */
package com.talrevan.gui;

import java.awt.Dimension;

import javax.swing.JLabel;

public class JFixedWidthLabel extends JLabel {

	private static final long serialVersionUID = 1L;

	public JFixedWidthLabel(String label, String[] widthCompareLabels){
		super(label);
		if((widthCompareLabels == null)||(widthCompareLabels.length==0))return;
		JLabel jlTest = new JLabel(label);
		Dimension prefWidth = jlTest.getPreferredSize();
		int maxPrefWidth = -1;
		if(prefWidth != null)maxPrefWidth=prefWidth.width;
		for(String str:widthCompareLabels){
			jlTest.setText(str);
			prefWidth = jlTest.getPreferredSize();
			if(prefWidth == null)continue;
			if(prefWidth.width > maxPrefWidth)maxPrefWidth = prefWidth.width;}
		if((prefWidth == null)||(maxPrefWidth==-1))return;
		prefWidth.width = maxPrefWidth;
		this.setPreferredSize(prefWidth);}
}
