<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<%@ include file="include/vergleich_spargel.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Spargel – Gesamtbetrachtung</fo:block>
<% List<VergleichEintrag> liste = vgl.getListSpargelSubs();
   if (liste != null && !liste.isEmpty()) { %>
<%= tabelle(new int[] {24, 20, 8, 8, 10, 10, 10, 10}, "Phase", "Bezeichnung", "Jahre", "auf dem Feld", "DB (€/ha)", "Marktleistung (€/ha)", "var. Kosten (€/ha)", "AKh/ha") %>
<% for (VergleichEintrag ve : liste) { %>
<fo:table-row><%= c(x(ve.getRech().getParam().getVerfahrensName())) %><%= c(x(ve.getRech().getParam().getBezeichnung())) %><%= c(z(ve.getKonkretJahre(), 1)) %><%= c(ve.getKonkretAufFeld() == null ? "" : z(ve.getKonkretAufFeld(), 1)) %><%= c(z(() -> ve.getRech().getDeckungsBeitragEffektiv())) %><%= c(z(() -> ve.getRech().getSumVarEinnahmen())) %><%= c(z(() -> ve.getRech().getSumVarKosten())) %><%= c(z(() -> ve.getRech().getArbeitsAufwandGesamt(), 1)) %></fo:table-row>
<% } %>
<%= ENDE %>
<%= tabelle(new int[] {60, 25, 15}, "Gesamtbetrachtung", "Wert", "Einheit") %>
<% for (String[] s : SPARGEL_SUMMEN) { %>
<fo:table-row><%= c(x(s[0])) %><%= c(z(spargelWert(vgl, s[1]), 1)) %><%= c(x(s[2])) %></fo:table-row>
<% } %>
<%= ENDE %>
<% } else { %>
<fo:block>Keine Spargel-Phasen vorhanden.</fo:block>
<% } %>
<%@ include file="include/vergleich_fofuss.jspf" %>
