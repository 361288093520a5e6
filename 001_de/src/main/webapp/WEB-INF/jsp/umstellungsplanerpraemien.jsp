<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<%!
	/** input table of the premiums of Ist or Ziel */
	static String praemienEingabe(Object vgl, String iz) {
		String b = "umstellBean.";
		StringBuilder s = new StringBuilder("<h3>Direktzahlungen</h3>\n<table class=\"thgTab\" border=\"1\" cellpadding=\"2\">\n"
			+ "<tr><th>Maßnahme</th><th>Umfang (ha)</th><th>Satz (€/ha)</th><th>Betrag (€)</th></tr>\n");
		for (String[] d : UM_DIREKT) {
			String pp = b + String.format(d[1], iz);
			s.append("<tr><td>").append(x(d[0])).append("</td><td>").append(in(vgl, pp + ".value1", 8)).append("</td><td>")
			 .append(in(vgl, pp + ".value2", 8)).append("</td><td align=\"right\">").append(np(vgl, pp + ".multipliziert", 0)).append("</td></tr>\n");
		}
		s.append("</table>\n");
		for (String[] li : UM_PRAEMIENLISTEN) {
			String lp = b + String.format(li[1], iz);
			s.append("<h3>").append(x(li[0])).append("</h3>\n<table class=\"thgTab\" border=\"1\" cellpadding=\"2\">\n"
				+ "<tr><th>Maßnahme</th><th>Umfang (ha bzw. Stück)</th><th>Satz (€)</th><th>Betrag (€)</th></tr>\n");
			List<?> rows = l(vgl, lp);
			for (int i = 0; i < rows.size(); i++) {
				String rp = lp + "[" + i + "]";
				s.append("<tr><td>").append(txt(vgl, rp + ".str", 40)).append("</td><td>").append(in(vgl, rp + ".value1", 8)).append("</td><td>")
				 .append(in(vgl, rp + ".value2", 8)).append("</td><td align=\"right\">").append(np(vgl, rp + ".multipliziert", 0)).append("</td></tr>\n");
			}
			s.append("</table>\n");
		}
		return s.toString();
	}
%>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Prämien" bodyid="umstellungsplanerpraemien" bodyclass="umstell">
<h1>Umstellungsplaner: Prämien</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanerpraemien.html" method="post">
<h2>Summen</h2>
<%= tab(u, UM_PRAEMIEN) %>
<h2>Ist-Betrieb</h2>
<%= praemienEingabe(vgl, "Ist") %>
<h2>Ziel-Betrieb</h2>
<%= praemienEingabe(vgl, "Ziel") %>
<p><input type="submit" value="Eingaben übernehmen"/> <%= btn("pdfFo", "Prämien als PDF") %> <%= btn("weiterzufestkosten", "weiter zu den Festkosten") %></p>
</form>
</deckbeitr:LflFrameDesign>
