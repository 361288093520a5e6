<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Festkosten" bodyid="umstellungsplanerfestkosten" bodyclass="umstell">
<h1>Umstellungsplaner: Änderung der Festkosten</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanerfestkosten.html" method="post">
<h2>Investitionen für die Umstellung</h2>
<table class="thgTab" border="1" cellpadding="2">
<tr><th>Investition</th><th>Summe (€)</th><th>AfA (%)</th><th>Zins (%)</th><th>Unterhalt (%)</th><th>AfA (€)</th><th>Zins (€)</th><th>Unterhalt (€)</th><th>Kosten je Jahr (€)</th></tr>
<% List<?> fk = l(u, "umstellFestkosten"); for (int i = 0; i < fk.size(); i++) { String r = "umstellBean.umstellFestkosten[" + i + "]"; %>
<tr><td><%= txt(vgl, r + ".investName", 30) %></td><td><%= in(vgl, r + ".investSumme", 8) %></td><td><%= in(vgl, r + ".anualAbschreibProz", 4) %></td>
<td><%= in(vgl, r + ".zinsAnsatzProz", 4) %></td><td><%= in(vgl, r + ".unterhaltProz", 4) %></td>
<td align="right"><%= np(vgl, r + ".anualAbschreibValue", 0) %></td><td align="right"><%= np(vgl, r + ".zinsAnsatzValue", 0) %></td>
<td align="right"><%= np(vgl, r + ".unterhaltValue", 0) %></td><td align="right"><%= np(vgl, r + ".anualKosten", 0) %></td></tr>
<% } %>
</table>
<% for (String[] w : new String[][] {{"Weitere Festkosten", "umstellWeiterFestkosten"}, {"Wegfallende Festkosten", "umstellWenigerFestkosten"}}) { %>
<h2><%= w[0] %></h2>
<table class="thgTab" border="1" cellpadding="2">
<tr><th>Posten</th><th>€ je Jahr</th></tr>
<% List<?> wl = l(u, w[1]); for (int i = 0; i < wl.size(); i++) { String r = "umstellBean." + w[1] + "[" + i + "]"; %>
<tr><td><%= txt(vgl, r + ".str", 40) %></td><td><%= in(vgl, r + ".value", 8) %></td></tr>
<% } %>
</table>
<% } %>
<h2>Summen</h2>
<%= werte(u, UM_FESTKOSTEN_SUMMEN) %>
<p><input type="submit" value="Eingaben übernehmen"/> <%= btn("weiterzugewinnn", "weiter zum Gewinn") %></p>
</form>
</deckbeitr:LflFrameDesign>
