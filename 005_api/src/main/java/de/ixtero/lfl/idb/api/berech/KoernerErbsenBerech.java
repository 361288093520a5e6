/*
 * Grain-style calculation for field peas that adds an HTML note on nitrogen fixation (4.4 kg per
 * dt) with its source. It turns on both the Loehr display and its point 6.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KoernerErbsenParamIn;

public class KoernerErbsenBerech extends GetreideBerech<KoernerErbsenParamIn>
	{
	protected static final long serialVersionUID = 1L;

	public KoernerErbsenBerech(KoernerErbsenParamIn params)
		{
		super(params);
		}


	@Override
	public KoernerErbsenBerech createNew(KoernerErbsenParamIn params)
		{
		return new KoernerErbsenBerech(params);
		}

	@Override
	public String getStickstoffLieferungDetailText()
		{
		// The break tag separates the fixation rate from the source line.
		return "N-Fixierung von Körnererbsen bei intensiver Wirtschaftsweise: 4.4 kg/dt<br />\n"
				+ "(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
		}

	@Override
	public boolean isCanShowLoehr()
		{
		return true;
		}

	@Override
	public boolean isShowLoehrPunkt6()
		{
		return true;
		}


	} // class
