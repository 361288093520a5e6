<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Betriebsübersicht</fo:block>
<% List<VergleichEintrag> liste = vgl.getListHasDeckbeitrag();
   if (liste != null) { %>
<%= tabelle(new int[] {34, 24, 12, 10, 10, 10}, "Verfahren", "Bezeichnung", "Umfang", "Einheit", "DB je Einheit und Jahr (€)", "DB gesamt (€)") %>
<% for (VergleichEintrag ve : liste) {
	if (!ve.getForBetriebsUebersicht()) continue; %>
<fo:table-row><%= c(t(ve.getRech().getParam().getVerfahrensName())) %><%= c(x(ve.getRech().getParam().getBezeichnung())) %><%= c(z(ve.getKonkretFaktor())) %><%= c(t(w(() -> ve.getRech().getBetrachtungsEinheitKurz()))) %><%= c(z(() -> ve.getRech().getDeckungsBeitragEffektivProJahr())) %><%= c(z(() -> ve.getSummeDeckungsbeitragEffektivProJahr())) %></fo:table-row>
<% } %>
<fo:table-row><%= c("") %><%= c("") %><%= c("") %><%= c("") %><%= c("") %><%= c("") %></fo:table-row>
<%= ENDE %>
<% } %>
<%= tabelle(new int[] {60, 40}, "Ergebnis für den Betrieb", "€") %>
<fo:table-row><%= c("Summe Leistungen") %><%= c(z(() -> vgl.getBetriebsUebersichtSumVarEinnahmen(), 1)) %></fo:table-row>
<fo:table-row><%= c("Summe variable Kosten") %><%= c(z(() -> vgl.getBetriebsUebersichtSumVarKosten(), 1)) %></fo:table-row>
<fo:table-row font-weight="bold"><%= c("Deckungsbeitrag") %><%= c(z(() -> vgl.getBetriebsUebersichtDeckbeitrag(), 1)) %></fo:table-row>
<fo:table-row><%= c("Deckungsbeitrag mit Prämien") %><%= c(z(() -> vgl.getBetriebsUebersichtDeckbeitragMitPraemie(), 1)) %></fo:table-row>
<fo:table-row><%= c("Gewinnbeitrag") %><%= c(z(() -> vgl.getBetriebsUebersichtGewinnbeitrag(), 1)) %></fo:table-row>
<fo:table-row><%= c("Gewinnbeitrag mit Prämien") %><%= c(z(() -> vgl.getBetriebsUebersichtGewinnbeitragMitPraemie(), 1)) %></fo:table-row>
<fo:table-row><%= c("Unternehmergewinn") %><%= c(z(() -> vgl.getBetriebsUebersichtUnternehmerGewinn(), 1)) %></fo:table-row>
<fo:table-row><%= c("Unternehmergewinn mit Prämien") %><%= c(z(() -> vgl.getBetriebsUebersichtUnternehmerGewinnMitPraemie(), 1)) %></fo:table-row>
<%= ENDE %>
<%@ include file="include/vergleich_fofuss.jspf" %>
