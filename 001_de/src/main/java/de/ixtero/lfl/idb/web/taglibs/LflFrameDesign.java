/*
 * Renders the page frame that wraps a JSP page. doStartTag writes the XHTML head and the header
 * with logos and links, then opens the wrapper divs. The tag body is rendered inside those divs,
 * and doEndTag closes them and writes the footer. The setters escape &, < and > as they store the
 * title, body id and body class, and doStartTag reads these values back while building the head
 * and the body tag. Before writing, the session attribute "vergleichBean" can replace a fixed
 * phrase in the title with one of two other application names.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

/**
 * Tag für die HTML-Beschreibung der HTML-Seite
 *
 */
public class LflFrameDesign extends TagSupport {

	protected static final long serialVersionUID = 1L;

	/**
	 * Holds the title already escaped by setTitle and is written into the title element; if it was
	 * never set, string concatenation writes the text "null" there.
	 */
	protected String title;

	/**
	 * Written as stored into a single-quoted class attribute of the body tag; "null" appears if it
	 * was never set.
	 */
	protected String bodyclass;

	/**
	 * Written as stored into the single-quoted id attribute of the body tag; "null" appears if it
	 * was never set.
	 */
	protected String bodyid;

	/**
	 * Holds "appBox" until setMaindivclass is called; that setter stores null unchanged.
	 */
	protected String maindivclass = "appBox";

	/**
	 * Liefert die VergleichBean aus der Session
	 *
	 * @return VergleichBean
	 */
	protected VergleichBean getVergleichBean() {
		// getSession() without an argument creates a session when the request has none, so the
		// result is null only when no "vergleichBean" attribute is present, which doStartTag
		// checks for; an attribute of another type makes the cast throw ClassCastException.
		HttpServletRequest request = (HttpServletRequest) this.pageContext
				.getRequest();
		HttpSession session = request.getSession();

		return (VergleichBean) session.getAttribute("vergleichBean");
	}

	/**
	 * @return the maindivclass
	 */
	public String getMaindivclass() {
		return maindivclass;
	}

	/**
	 * @param maindivclass
	 *            the maindivclass to set
	 */
	public void setMaindivclass(String maindivclass) {
		// Escapes &, < and > so the value can sit in markup; & must be replaced first, or the
		// entities produced by the later steps would be escaped again ("<" would become
		// "&amp;lt;").
		if (maindivclass != null) {
			this.maindivclass = maindivclass.replace("&", "&amp;")
					.replace("<", "&lt;").replace(">", "&gt;");
		} else {
			// A null value skips the replace chain, which would throw a NullPointerException, and
			// is stored as is.
			this.maindivclass = maindivclass;
		}
	}

	/**
	 * @return get Bodyclass
	 */
	public String getBodyclass() {
		return bodyclass;
	}

	/**
	 * @return get Bodyid
	 */
	public String getBodyid() {
		return bodyid;
	}

	/**
	 * @return title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 */
	public void setTitle(String title) {
		// Escaping happens on every call, so text that is already escaped gets escaped again:
		// "a&amp;b" becomes "a&amp;amp;b".
		if (title != null) {
			this.title = title.replace("&", "&amp;").replace("<", "&lt;")
					.replace(">", "&gt;");
		} else {
			this.title = title;
		}
	}

	/**
	 * @param bodyclass
	 */
	public void setBodyclass(String bodyclass) {
		// Uses the same three-step escaping as the other setters, and a null value is stored
		// unchanged.
		if (bodyclass != null) {
			this.bodyclass = bodyclass.replace("&", "&amp;").replace("<", "&lt;")
					.replace(">", "&gt;");
		} else {
			this.bodyclass = bodyclass;
		}
	}

	/**
	 * @param bodyid
	 */
	public void setBodyid(String bodyid) {
		if (bodyid != null) {
			this.bodyid = bodyid.replace("&", "&amp;").replace("<", "&lt;")
					.replace(">", "&gt;");
		} else {
			this.bodyid = bodyid;
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * jakarta.servlet.jsp.tagext.TagSupport#doStartTag ()
	 */
	@Override
	public int doStartTag() throws JspTagException {
		try {
			// ggf. Titel anpassen
			VergleichBean vergleichBean = this.getVergleichBean();
			// The Umstellungsplaner flag is tested first, so if both flags are true only its title
			// is used. The searched phrase contains no &, < or >, so it still matches the escaped
			// stored title. Example: "LfL Deckungsbeiträge und Kalkulationsdaten - Ergebnis"
			// becomes "LfL-Umstellungsplaner Kon-2-Öko - Ergebnis", and a title without the phrase
			// keeps its text.
			if ((vergleichBean != null) && vergleichBean.isUmstellungsplaner()) {
				// LfLAiWi-Umstellungsplaner
				String myTitle = this.getTitle();
				// The title passes through setTitle again here, so it is escaped twice; a stored
				// "&amp;" turns into "&amp;amp;".
				if (myTitle != null)
					this.setTitle(myTitle.replace("LfL Deckungsbeiträge und Kalkulationsdaten", "LfL-Umstellungsplaner Kon-2-Öko"));
			}
			else if ((vergleichBean != null) && vergleichBean.isThgRechner()) {
				// LfL Klimangscheck-Landwirtschaft
				String myTitle = this.getTitle();
				// A null title skips the replacement; otherwise the same phrase is swapped for the
				// Klima-Check name.
				if (myTitle != null)
					this.setTitle(myTitle.replace("LfL Deckungsbeiträge und Kalkulationsdaten", "LfL Klima-Check Landwirtschaft"));
			}

			// Ausgabe HTML-Header
			JspWriter out = this.pageContext.getOut();
			// The JspTagException thrown for an IOException is itself a JspException, so the outer
			// catch catches it again and wraps it once more, and its message then carries both
			// prefixes.
			try {
				// The markup written here leaves four divs open: outer, main, appContainer and
				// appBox. doEndTag closes them, so adding or removing a div here needs the
				// matching change there.
				out.println("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Strict//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd'> "
						+ "\n<html xmlns='http://www.w3.org/1999/xhtml' xml:lang='de' lang='de'> "
						+ "\n<head> "
						+ "\n<meta http-equiv='content-type' content='text/html; charset=utf-8' /> "
						+ "\n<meta name='language' content='de' /> "
						+ "\n<meta name='GENERATOR' content='LfL-AIWIT-ANWENDUNG' /> "
						+ "\n<meta http-equiv='Content-Style-Type' content='text/css' /> "
						+ "\n<meta http-equiv='Content-Script-Type' content='text/javascript' /> "
						+ "\n<meta name='robots' content='noindex, nofollow' /> "
						+ "\n<meta name='robots' content='noarchive' /> "
						+ "\n<title>\n" + this.title + "</title> "
						+ "\n<link rel='icon' type='image/x-icon' href='res/favicon.ico' /> "
						+ "\n<link rel='shortcut icon' type='image/x-icon' href='res/favicon.ico' /> "
						+ "\n<link rel='stylesheet' type='text/css' href='res/stmelf.css' media='screen,print' /> "
						+ "\n<!--[if lte IE 7]> "
						+ "\n<link rel='stylesheet' type='text/css' href='res/ie7_stmelf.css' media='screen,print' /> "
						+ "\n<![endif]--> "
						+ "\n<!-- mandanten-css --> "
						+ "\n<link rel='stylesheet' type='text/css' href='res/stmelf_002.css' media='screen,print' /> "
						+ "\n<!--[if lte IE 7]> "
						+ "\n<link rel='stylesheet' type='text/css' href='res/ie7_stmelf.css' media='screen,print' /> "
						+ "\n<![endif]--> "
						+ "\n<link rel='stylesheet' type='text/css' href='res/print.css' media='print' /> "
						+ "\n<link rel='stylesheet' type='text/css' href='res/print_002.css' media='print' /> "
						+ "\n<link rel='stylesheet' type='text/css' href='css/LfLCommon.css' media='all' /> "
						+ "\n<link rel='stylesheet' type='text/css' href='css/DeckBeitrag.css' media='all' /> "
						+ "\n<link rel='stylesheet' type='text/css' href='css/LfLFrame.css' media='all' /> "
						+ "\n<link rel='stylesheet' type='text/css' href='css/RightMenue.css' media='all' /> "
						+ "\n<link rel='stylesheet' type='text/css' href='css/MainMenu.css ' media='all' /> "
						+ "\n<script src='javascript/bodyOnLoad.js' type='text/javascript'></script>"
						+ "</head> " + "\n<body onload='idbOnLoad()' "
						+ "class='LflDeckBeitrBody' " + "id='" + getBodyid()
						+ "' " + "class='" + this.getBodyclass() + "' > "
						+ "\n<div id='outer'> "
						+ "\n  <!--IFTS_NO_PARSE--> " + "\n  <div id='header'> "
						+ "\n    <div class='moduleTopNavigation'> "
						+ "\n      <ul> "
						+ "\n<li><a href='http://www.lfl.ixtero.de/' target='_blank'>Zum Angebot der LfL</a> | </li> "
						+ "\n<li><a href='https://www.lfl.ixtero.de/impressum' target='_blank'>Impressum</a> | </li> "
						+ "\n<li><a href='https://www.lfl.ixtero.de/datenschutz' target='_blank'>Datenschutz</a></li> "
						+ "\n      </ul> " + "\n    </div> "
						+ "\n    <div class='moduleLogoAmt'> "
						+ "\n      <a href='http://www.lfl.ixtero.de/' target='_blank'> "
						+ "\n        <img src='res/lfllogo.png' alt='Logo der Bayerischen Landesanstalt f&uuml;r Landwirtschaft' /> "
						+ "\n      </a> " + "\n    </div> "
						+ "\n    <div class='moduleLogoStaatsministerium'> "
						+ "\n      <a href='http://www.lfl.ixtero.de/' target='_blank'> "
						+ "\n        <img src='res/logo_wappen_lfl.gif' alt='Logo der Bayerischen Landesanstalt f&uuml;r Landwirtschaft mit dem &quot;Bayerischen Staatswappen&quot;' longdesc='http://de.wikipedia.org/wiki/Bayerisches_Staatswappen' height='94' width='442' /> "
						+ "\n      </a> " + "\n    </div> " + "\n  </div> "
						+ "\n  <p class='skip'>Sprungmarken:</p> "
						+ "\n  <ul class='skip'> "
						+ "\n    <li><a href='#inhalt' title='direkt zum Inhalt springen'>Inhalt</a></li> "
						+ "\n  </ul> " + "\n  <div id='main'> "
						+ "\n  <div class='moduleHeaderImage'> "
						+ "\n  <div id='flashhead'> "
						+ "\n  <img src='res/trenner.jpg' alt='Eine Anwendung der Bayerischen Landesanstalt f&uuml;r Landwirtschaft' class='inhHeadImage'/> "
						+ "\n  </div> "
						+ "\n  <div class='boxOverlay'></div> "
						+ "\n  <div class='boxOverlayBottom'></div> "
						+ "\n  </div> "
						+ "\n    <div class='appContainer clearfix'>"
						+ "      <div id='appBox'"
						+ " style='" + "" + "'" + " onclick='" + "'" + "> \n");
			} catch (IOException ioex) {
				throw new JspTagException("ModuleHtmlResultHandler: "
						+ ioex.getMessage());
			}
		} catch (JspException jspex) {
			throw new JspTagException("LflFrameDesign: " + jspex.getMessage());
		}

		// EVAL_BODY_INCLUDE makes the container write the tag body into the same output, inside
		// the appBox div opened above.
		return EVAL_BODY_INCLUDE;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * jakarta.servlet.jsp.tagext.TagSupport#doEndTag ()
	 */
	@Override
	public int doEndTag() throws JspTagException {
		try {
			JspWriter out = this.pageContext.getOut();
			try {
				// The first three closing tags end appBox, appContainer and main from doStartTag;
				// the final one, marked end: outer, closes outer after the footer, followed by
				// body and html.
				out.println("      </div>\n</div>\n</div>\n<div id='footer'>\n"
						+ "<div class='moduleFooterNavigation'>\n "
						+ "<p class='boxStaatsministerium'>\n"
						+ "   Eine Anwendung der Bayerischen Landesanstalt f&uuml;r Landwirtschaft (LfL)\n </p>\n"
						+ " <div id='appInfo'>\n"
						+ "Internet Deckungsbeitragsrechner Stand "
						+ "1.20251021\n     </div>\n"
						+ "   </div>\n </div>\n</div><!-- end: outer //-->\n</body>\n</html>");
			} catch (IOException ioex) {
				throw new JspTagException("ModuleHtmlResultHandler: "
						+ ioex.getMessage());
			}
		} catch (JspException jspex) {
			throw new JspTagException("LflFrameDesign: " + jspex.getMessage());
		}

		// EVAL_PAGE lets the container go on with the rest of the JSP page after this tag.
		return EVAL_PAGE;
	}
}
