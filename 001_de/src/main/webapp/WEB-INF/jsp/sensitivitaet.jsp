<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ include file="include/vergleich_sensitivitaet.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Sensitivitätsanalyse Marktfruchtbau" bodyid="sensitivitaet">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Sensitivitätsanalyse Marktfruchtbau</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (anzahl(vgl.getListMarktfruchtbauOnly()) == 0) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren des Marktfruchtbaus.</p>
<% } else { List<VergleichEintrag> liste = vgl.getListMarktfruchtbauOnly(); %>
<form action="sensitivitaet.html" method="post">
<p>Veränderung der Einflussgrößen in Prozent des Ausgangswerts (100 = unverändert):</p>
<table border="1" cellpadding="2">
<% for (String[] s : SENS_MARKT) { %>
<tr><td><%= s[1] %></td><td><input type="text" size="4" name="sensParam.<%= s[0] %>" value="<%= v(sensParam(vgl, s[0])) %>"/> %</td></tr>
<% } %>
</table>
<input type="submit" value="Berechnen"/> <input type="submit" name="pdfFo" value="PDF"/>
</form>
<h2>Ergebnis (€/ha)</h2>
<table border="1" cellpadding="2">
<tr><th>Verfahren</th><th>Bezeichnung</th><% for (String s : SENS_SPALTEN) { %><th><%= s %></th><% } %></tr>
<% for (int i = 0; i < liste.size(); i++) { %>
<tr><td><%= liste.get(i).getRech().getExtBezeichnung() %></td><td><%= h(liste.get(i).getRech().getParam().getBezeichnung()) %></td>
<% for (int k = 0; k < SENS_SPALTEN.length; k++) { %><td align="right"><%= z(sensWert(vgl, false, i, k), 1) %></td><% } %></tr>
<% } %>
</table>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createSensitivitaetMarktfruchtChart(vgl)), 600, 400) %>
<% } %>
</deckbeitr:LflFrameDesign>
