<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Betriebsübersicht" bodyid="betriebsuebersicht">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Betriebsübersicht</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (anzahl(vgl.getListHasDeckbeitrag()) == 0) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren mit Deckungsbeitrag.</p>
<% } else { List<VergleichEintrag> liste = vgl.getListHasDeckbeitrag(); %>
<p>Markieren Sie die Verfahren Ihres Betriebes und geben Sie ihren Umfang an (z.B. Hektar oder Tiere).</p>
<form action="betriebsuebersicht.html" method="post">
<input type="hidden" name="IsBetrUebersicht" value="1"/>
<table border="1" cellpadding="2">
<tr><th>im Betrieb</th><th>Verfahren</th><th>Bezeichnung</th><th>Umfang</th><th>Einheit</th><th>Deckungsbeitrag je Einheit und Jahr</th><th>Deckungsbeitrag gesamt</th><th>Reihenfolge</th></tr>
<% for (int i = 0; i < liste.size(); i++) {
	VergleichEintrag ve = liste.get(i);
	DeckBeitragBerech<?> r = ve.getRech();
	String p = "listHasDeckbeitrag[" + i + "]."; %>
<tr>
<td><input type="checkbox" name="<%= p %>forBetriebsUebersicht" value="true"<%= chk(ve.getForBetriebsUebersicht()) %>/></td>
<td><%= r.getExtBezeichnung() %></td>
<td><%= h(r.getParam().getBezeichnung()) %></td>
<td><input type="text" size="8" name="<%= p %>konkretFaktor" value="<%= v(ve.getKonkretFaktor()) %>"/></td>
<td><%= roh(w(() -> r.getBetrachtungsEinheitKurz())) %></td>
<td align="right"><%= z(() -> r.getDeckungsBeitragEffektivProJahr()) %> €</td>
<td align="right"><%= z(() -> ve.getSummeDeckungsbeitragEffektivProJahr()) %> €</td>
<td><input type="submit" name="<%= p %>goup" value="hoch"/> <input type="submit" name="<%= p %>godown" value="runter"/></td>
</tr>
<% } %>
</table>
<p>Betriebszweigübergreifende Prämien: <input type="text" size="8" name="betrUebEinheiten" value="<%= v(vgl.getBetrUebEinheiten()) %>"/> Einheiten (z.B. ha)
 zu je <input type="text" size="8" name="betrUebPraemieJeEinheit" value="<%= v(vgl.getBetrUebPraemieJeEinheit()) %>"/> €</p>
<input type="submit" value="Berechnen"/> <input type="submit" name="pdfFo" value="PDF"/>
</form>
<h2>Ergebnis für den Betrieb</h2>
<table border="1" cellpadding="2">
<tr><td>Summe Leistungen</td><td align="right"><%= z(() -> vgl.getBetriebsUebersichtSumVarEinnahmen(), 1) %> €</td></tr>
<tr><td>Summe variable Kosten</td><td align="right"><%= z(() -> vgl.getBetriebsUebersichtSumVarKosten(), 1) %> €</td></tr>
<tr><td><b>Deckungsbeitrag</b></td><td align="right"><b><%= z(() -> vgl.getBetriebsUebersichtDeckbeitrag(), 1) %> €</b></td></tr>
<tr><td>Deckungsbeitrag mit Prämien</td><td align="right"><%= z(() -> vgl.getBetriebsUebersichtDeckbeitragMitPraemie(), 1) %> €</td></tr>
<tr><td>Gewinnbeitrag</td><td align="right"><%= z(() -> vgl.getBetriebsUebersichtGewinnbeitrag(), 1) %> €</td></tr>
<tr><td>Gewinnbeitrag mit Prämien</td><td align="right"><%= z(() -> vgl.getBetriebsUebersichtGewinnbeitragMitPraemie(), 1) %> €</td></tr>
<tr><td>Unternehmergewinn</td><td align="right"><%= z(() -> vgl.getBetriebsUebersichtUnternehmerGewinn(), 1) %> €</td></tr>
<tr><td>Unternehmergewinn mit Prämien</td><td align="right"><%= z(() -> vgl.getBetriebsUebersichtUnternehmerGewinnMitPraemie(), 1) %> €</td></tr>
</table>
<% } %>
</deckbeitr:LflFrameDesign>
