<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_fokopf.jspf" %>
<%@ include file="include/vergleich_aequivalenz.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Äquivalenzberechnung Marktfruchtbau</fo:block>
<% List<VergleichEintrag> liste = vgl.getListMarktfruchtbauOnly();
   int basis = aequivBasis(vgl);
   String kenn = aequivKennGroesse(vgl), ziel = aequivZiel(vgl);
   if (liste != null && basis >= 0) { %>
<fo:block space-after="2mm">Gleichgewichtswert: <%= x(aequivKennGroesseText(vgl)) %>, bei dem der <%= x(aequivZielText(vgl)) %> dem des Basisverfahrens <%= t(liste.get(basis).getRech().getParam().getVerfahrensName()) %> gleicht.</fo:block>
<%= tabelle(new int[] {32, 23, 15, 15, 15}, "Verfahren", "Bezeichnung", x(aequivZielText(vgl)) + " (€/ha)", x(aequivKennGroesseText(vgl)), "Gleichgewichtswert") %>
<% for (int i = 0; i < liste.size(); i++) {
	VergleichEintrag ve = liste.get(i);
	if (!ve.isForAequivalenz()) continue;
	final int idx = i; %>
<fo:table-row><%= c(t(ve.getRech().getParam().getVerfahrensName())) %><%= c(x(ve.getRech().getParam().getBezeichnung())) %><%= c(z(vgl.getPropertyValue(ve.getRech(), ziel))) %><%= c(z(vgl.getPropertyValue(ve.getRech(), kenn))) %><%= c(aequivOhneWert(vgl, ve) ? "" : i == basis ? "Basis" : aequivWert(vgl, basis, idx, kenn, ziel)) %></fo:table-row>
<% } %>
<%= ENDE %>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createAequivalenzMarktfruchtChart(vgl)), 600, 400) %>
<% } else { %>
<fo:block>Keine Verfahren zum Vergleich markiert.</fo:block>
<% } %>
<%@ include file="include/vergleich_fofuss.jspf" %>
