<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ include file="include/vergleich_spargel.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Spargel Gesamtbetrachtung" bodyid="spargel">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Spargel – Gesamtbetrachtung</h1>
<p>Die Gesamtbetrachtung fasst die vier Phasen einer Spargelanlage zusammen. Neue Phase berechnen:
<a href="spargelvorbjahr.html">Pflanzvorbereitung</a> | <a href="spargelpflanzjahr.html">Pflanzjahr</a> |
<a href="spargelaufwuchsjahr.html">Aufwuchsjahr</a> | <a href="spargelertragjahr.html">Ertragsjahr</a></p>
<% List<VergleichEintrag> liste = vgl.getListSpargelSubs(); %>
<% if (anzahl(liste) > 0) { %>
<form action="spargel.html" method="post">
<table border="1" cellpadding="2">
<tr><th>Phase</th><th>Bezeichnung</th><th>Jahre</th><th>davon auf dem Feld</th><th>Deckungsbeitrag €/ha</th><th>Marktleistung €/ha</th><th>Variable Kosten €/ha</th><th>Arbeitszeit AKh/ha</th><th>Aktionen</th></tr>
<% for (int i = 0; i < liste.size(); i++) {
	VergleichEintrag ve = liste.get(i);
	DeckBeitragBerech<?> r = ve.getRech();
	String p = "listSpargelSubs[" + i + "]."; %>
<tr><td><%= h(r.getParam().getVerfahrensName()) %></td><td><%= h(r.getParam().getBezeichnung()) %></td>
<td><input type="text" size="4" name="<%= p %>konkretJahre" value="<%= v(ve.getKonkretJahre()) %>"/></td>
<td><% if (Integer.valueOf(41).equals(r.getParam().getVerfahrensId())) { %><input type="text" size="4" name="<%= p %>konkretAufFeld" value="<%= v(ve.getKonkretAufFeld()) %>"/><% } %></td>
<td align="right"><%= z(() -> r.getDeckungsBeitragEffektiv()) %></td>
<td align="right"><%= z(() -> r.getSumVarEinnahmen()) %></td>
<td align="right"><%= z(() -> r.getSumVarKosten()) %></td>
<td align="right"><%= z(() -> r.getArbeitsAufwandGesamt(), 1) %></td>
<td><input type="submit" name="<%= p %>goup" value="hoch"/> <input type="submit" name="<%= p %>godown" value="runter"/>
<input type="submit" name="<%= p %>editcopy" value="Bearbeiten"/> <input type="submit" name="<%= p %>delete" value="Löschen"/></td></tr>
<% } %>
</table>
<% if (vgl.getSpargelWarnungen()) { %>
<p class="fehler">Jede Phase darf nur einmal mit Jahren größer 0 vorkommen. Mehrfach belegt:
<%= vgl.getSpargelVorbereitungsJahrDoppelt() ? "Pflanzvorbereitung " : "" %><%= vgl.getSpargelPflanzJahrDoppelt() ? "Pflanzjahr " : "" %><%= vgl.getSpargelAufwuchsJahrDoppelt() ? "Aufwuchsjahr " : "" %><%= vgl.getSpargelErtragJahrDoppelt() ? "Ertragsjahr" : "" %></p>
<% } %>
<input type="submit" value="Berechnen"/>
<% if (vgl.getSpargelKannBerechnetWerden()) { %>
<input type="submit" name="addspargel" value="Gesamtbetrachtung zum Vergleich hinzufügen"/>
<input type="submit" name="pdfFo" value="PDF"/>
<% } %>
</form>
<h2>Gesamtbetrachtung (<%= Integer.valueOf(1).equals(vgl.getSpargelBruttoOderNetto()) ? "brutto" : Integer.valueOf(2).equals(vgl.getSpargelBruttoOderNetto()) ? "netto" : "" %>)</h2>
<% if (!vgl.getSpargelKannBerechnetWerden()) { %>
<p>Die Gesamtbetrachtung braucht jede der vier Phasen mit mindestens 0,1 Jahren.</p>
<% } else { %>
<table border="1" cellpadding="2">
<% for (String[] s : SPARGEL_SUMMEN) { %>
<tr><td><%= s[0] %></td><td align="right"><%= z(spargelWert(vgl, s[1]), 1) %></td><td><%= s[2] %></td></tr>
<% } %>
</table>
<% } %>
<% } %>
</deckbeitr:LflFrameDesign>
