<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%!
	/** Rows of the defaults: property prefix ("" for VergleichBean, else its Umstell/THG bean) and suffix. */
	static String vorgaben(Object bean, String prefix, String suffix) {
		StringBuilder s = new StringBuilder("<table border=\"1\" cellpadding=\"2\">\n");
		String mwst = wert(bean, "defaultMwstKz" + suffix), zr = wert(bean, "defaultBetrZeitrKz" + suffix), schlag = wert(bean, "defaultSchlaggroesse" + suffix);
		s.append("<tr><td>Mehrwertsteuer</td><td><select name=\"").append(prefix).append("defaultMwstKz").append(suffix).append("\">")
		 .append("<option value=\"-1\"").append(sel(mwst, "-1")).append(">keine Vorgabe</option>")
		 .append("<option value=\"1\"").append(sel(mwst, "1")).append(">brutto</option>")
		 .append("<option value=\"2\"").append(sel(mwst, "2")).append(">netto</option></select></td></tr>\n");
		s.append("<tr><td>Betrachtungszeitraum</td><td><select name=\"").append(prefix).append("defaultBetrZeitrKz").append(suffix).append("\">")
		 .append("<option value=\"-1\"").append(sel(zr, "-1")).append(">keine Vorgabe</option>")
		 .append("<option value=\"1\"").append(sel(zr, "1")).append(">kurzfristig</option>")
		 .append("<option value=\"2\"").append(sel(zr, "2")).append(">mittelfristig</option>")
		 .append("<option value=\"3\"").append(sel(zr, "3")).append(">langfristig</option></select></td></tr>\n");
		s.append("<tr><td>Schlaggröße</td><td><select name=\"").append(prefix).append("defaultSchlaggroesse").append(suffix).append("\">")
		 .append("<option value=\"-1\"").append(sel(schlag, "-1")).append(">keine Vorgabe</option>");
		// the field sizes the machine-work formulas know (MaschinenArbeitArbeitFormelnGenerated); the setting is an Integer
		for (String ha : new String[] {"1", "2", "5", "10", "20"}) {
			s.append("<option value=\"").append(ha).append("\"").append(sel(schlag, ha)).append(">").append(ha).append(" ha</option>");
		}
		s.append("</select></td></tr>\n");
		return s.append("</table>\n").toString();
	}
	static String wert(Object bean, String property) {
		try {
			return org.apache.commons.beanutils.BeanUtils.getProperty(bean, property);
		} catch (Exception e) {
			return "";
		}
	}
%>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Voreinstellungen" bodyid="voreinstellungen">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Voreinstellungen</h1>
<p>Diese Vorgaben erhalten neu berechnete Verfahren.</p>
<% if (vgl.isUmstellungsplaner() || vgl.isThgRechner()) {
	String bean = vgl.isUmstellungsplaner() ? "umstellBean" : "thgBetriebBean";
	Object b = vgl.isUmstellungsplaner() ? vgl.getUmstellBean() : vgl.getThgBetriebBean(); %>
<form action="<%= vgl.isUmstellungsplaner() ? "umstellungsplaneroverview.html" : "thgbetrieboverview.html" %>" method="post">
<h2>Ist-Betrieb</h2>
<%= vorgaben(b, bean + ".", "Ist") %>
<h2>Ziel-Betrieb</h2>
<%= vorgaben(b, bean + ".", "Ziel") %>
<input type="submit" value="Weiter"/>
</form>
<% } else { %>
<form action="voreinstellungen.html" method="post">
<%= vorgaben(vgl, "", "") %>
<input type="submit" value="Übernehmen"/>
</form>
<p><a href="default.html">Weiter zur Auswahl der Verfahren</a></p>
<% } %>
</deckbeitr:LflFrameDesign>
