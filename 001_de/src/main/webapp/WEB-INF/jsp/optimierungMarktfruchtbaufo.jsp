<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Optimierung der Ackerfläche</fo:block>
<fo:block space-after="2mm">Verfügbare Ackerfläche: <%= z(vgl.getOptFlaecheVerfuegbar(), 1) %> ha; zusätzliche Fläche (Zupacht): <%= z(vgl.getOptGpZusatzHa(), 1) %> ha</fo:block>
<% List<VergleichEintrag> liste = vgl.getListMarktfruchtbauUndFutterNoGruenland();
   if (liste != null && !liste.isEmpty()) { %>
<%= tabelle(new int[] {34, 24, 12, 10, 10, 10}, "Verfahren", "Bezeichnung", "DB (€/ha)", "Empfehlung (ha)", "mit Zupacht (ha)", "davon Zupacht (ha)") %>
<% for (VergleichEintrag ve : liste) { %>
<fo:table-row><%= c(t(ve.getRech().getParam().getVerfahrensName())) %><%= c(x(ve.getRech().getParam().getBezeichnung())) %><%= c(z(() -> ve.getRech().getDeckungsBeitragEffektiv())) %><%= c(z(ve.getOptRecommended(), 1)) %><%= c(z(ve.getOptRecommendedGrenzpacht(), 1)) %><%= c(z(() -> ve.getOptRecommendedNurNeuFlaeche(), 1)) %></fo:table-row>
<% } %>
<%= ENDE %>
<% } %>
<%= tabelle(new int[] {60, 40}, "Ergebnis", "") %>
<fo:table-row><%= c("Verwendete Fläche (ha)") %><%= c(z(vgl.getOptFlaecheVerwendet(), 1)) %></fo:table-row>
<fo:table-row><%= c("Nicht zuweisbare Fläche (ha)") %><%= c(z(vgl.getOptFlaecheNichtZuweisbar(), 1)) %></fo:table-row>
<fo:table-row font-weight="bold"><%= c("Deckungsbeitrag gesamt (€)") %><%= c(z(vgl.getOptDeckungsbeitragGesamt(), 1)) %></fo:table-row>
<fo:table-row><%= c("Deckungsbeitrag je ha (€/ha)") %><%= c(z(() -> vgl.getOptDeckungsbeitragGesamtJeHa(), 1)) %></fo:table-row>
<fo:table-row><%= c("mit Zupacht: Deckungsbeitrag gesamt (€)") %><%= c(z(vgl.getOptGpDeckungsbeitragGesamt(), 1)) %></fo:table-row>
<fo:table-row><%= c("Steigerung des Deckungsbeitrags (€)") %><%= c(z(() -> vgl.getOptGpDeckbeitragSteigerung(), 1)) %></fo:table-row>
<fo:table-row font-weight="bold"><%= c("Grenzpachtpreis (€/ha)") %><%= c(z(() -> vgl.getOptGpGrenzpachtPreis(), 1)) %></fo:table-row>
<%= ENDE %>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createFlaechOptimierChart(vgl)), 500, 300) %>
<%@ include file="include/vergleich_fofuss.jspf" %>
