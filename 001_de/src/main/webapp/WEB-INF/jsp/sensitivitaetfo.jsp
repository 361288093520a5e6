<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<%@ include file="include/vergleich_sensitivitaet.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Sensitivitätsanalyse Marktfruchtbau</fo:block>
<%= tabelle(new int[] {70, 30}, "Einflussgröße", "% des Ausgangswerts") %>
<% for (String[] s : SENS_MARKT) { %>
<fo:table-row><%= c(x(s[1])) %><%= c(x(sensParam(vgl, s[0]))) %></fo:table-row>
<% } %>
<%= ENDE %>
<% List<VergleichEintrag> liste = vgl.getListMarktfruchtbauOnly();
   if (liste != null && !liste.isEmpty()) { %>
<fo:block font-weight="bold">Ergebnis (€/ha)</fo:block>
<%= tabelle(new int[] {23, 11, 11, 11, 11, 11, 11, 11}, "Verfahren", "DB vorher", "DB nachher", "Differenz", "GB nachher", "Differenz", "UG nachher", "Differenz") %>
<% for (int i = 0; i < liste.size(); i++) { %>
<fo:table-row><%= c(t(liste.get(i).getRech().getParam().getBezeichnungPlusVerfahrensName())) %><% for (int k = 0; k < SENS_SPALTEN.length; k++) { %><%= c(z(sensWert(vgl, false, i, k), 1)) %><% } %></fo:table-row>
<% } %>
<%= ENDE %>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createSensitivitaetMarktfruchtChart(vgl)), 600, 400) %>
<% } %>
<%@ include file="include/vergleich_fofuss.jspf" %>
