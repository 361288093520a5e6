<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ include file="include/vergleich_sensitivitaet.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Sensitivitätsanalyse Tierhaltung" bodyid="sensitivitaetTierisch">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Sensitivitätsanalyse Tierhaltung</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (anzahl(vgl.getListTierischOnly()) == 0) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren der Tierhaltung.</p>
<% } else { List<VergleichEintrag> liste = vgl.getListTierischOnly(); %>
<form action="sensitivitaetTierisch.html" method="post">
<p>Veränderung der Einflussgrößen in Prozent des Ausgangswerts (100 = unverändert):</p>
<table border="1" cellpadding="2">
<% for (String[] s : SENS_TIER) { %>
<tr><td><%= s[1] %></td><td><input type="text" size="4" name="sensParam.<%= s[0] %>" value="<%= v(sensParam(vgl, s[0])) %>"/> %</td></tr>
<% } %>
</table>
<input type="submit" value="Berechnen"/> <input type="submit" name="pdfFo" value="PDF"/>
</form>
<h2>Ergebnis (€ je Einheit und Jahr)</h2>
<table border="1" cellpadding="2">
<tr><th>Verfahren</th><th>Bezeichnung</th><% for (String s : SENS_SPALTEN) { %><th><%= s %></th><% } %></tr>
<% for (int i = 0; i < liste.size(); i++) { %>
<tr><td><%= liste.get(i).getRech().getExtBezeichnung() %></td><td><%= h(liste.get(i).getRech().getParam().getBezeichnung()) %></td>
<% for (int k = 0; k < SENS_SPALTEN.length; k++) { %><td align="right"><%= z(sensWert(vgl, true, i, k), 1) %></td><% } %></tr>
<% } %>
</table>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createSensitivitaetTierHaltungChart(vgl)), 600, 400) %>
<% } %>
</deckbeitr:LflFrameDesign>
