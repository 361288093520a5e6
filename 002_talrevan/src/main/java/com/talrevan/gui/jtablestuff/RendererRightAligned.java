package com.talrevan.gui.jtablestuff;

import javax.swing.SwingConstants;

/**
 * Rendert die Zelle in der aktuellen Color rechtsbündig
 */
public class RendererRightAligned extends RendererColor {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("javadoc")
	public RendererRightAligned()
	{
		// Set once at construction; every cell this instance renders stays right-aligned.
		this.setHorizontalAlignment(SwingConstants.RIGHT);
	}

}
