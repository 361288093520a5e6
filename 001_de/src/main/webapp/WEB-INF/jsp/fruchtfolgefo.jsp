<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Fruchtfolge</fo:block>
<% List<VergleichEintrag> liste = vgl.getListMarktfruchtbauUndFutterNoGruenland();
   if (liste != null && !liste.isEmpty()) { %>
<%= tabelle(new int[] {32, 20, 12, 9, 9, 9, 9}, "Verfahren", "Bezeichnung", "DB (€/ha)", "FF 1", "FF 2", "FF 3", "FF 4") %>
<% for (VergleichEintrag ve : liste) { %>
<fo:table-row><%= c(t(ve.getRech().getParam().getVerfahrensName())) %><%= c(x(ve.getRech().getParam().getBezeichnung())) %><%= c(z(() -> ve.getRech().getDeckungsBeitragEffektiv())) %><% for (int j = 0; j < 4; j++) { %><%= c(z(ve.getFruchtFolgeJahre()[j], 0)) %><% } %></fo:table-row>
<% } %>
<%= ENDE %>
<%= tabelle(new int[] {40, 15, 15, 15, 15}, "Ergebnis", "FF 1", "FF 2", "FF 3", "FF 4") %>
<fo:table-row><%= c("Jahre") %><% for (int j = 0; j < 4; j++) { final int ff = j; %><%= c(z(w(() -> vgl.getFruchtFolgeGesamtJahre(ff)), 0)) %><% } %></fo:table-row>
<fo:table-row><%= c("Deckungsbeitrag gesamt (€/ha)") %><% for (int j = 0; j < 4; j++) { final int ff = j; %><%= c(z(() -> vgl.getFruchtFolgeGesamtDeckbeitrag(ff), 1)) %><% } %></fo:table-row>
<fo:table-row><%= c("Deckungsbeitrag je Jahr (€/ha)") %><% for (int j = 0; j < 4; j++) { final int ff = j; %><%= c(z(() -> vgl.getFruchtFolgeAvgDeckbeitrag(ff), 1)) %><% } %></fo:table-row>
<%= ENDE %>
<%= roh(w(() -> vgl.getFruchtFolgeDuengerWarnListeXslFo())) %>
<% for (int j = 0; j < 4; j++) { final int ff = j;
	Object jahre = w(() -> vgl.getFruchtFolgeGesamtJahre(ff));
	if (!(jahre instanceof Integer) || (Integer) jahre == 0) continue; %>
<fo:block font-weight="bold" space-before="3mm">Fruchtfolge <%= j + 1 %></fo:block>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createFruchtfolgePie(vgl, ff)), 500, 300) %>
<% } %>
<% } else { %>
<fo:block>Keine Verfahren vorhanden.</fo:block>
<% } %>
<%@ include file="include/vergleich_fofuss.jspf" %>
