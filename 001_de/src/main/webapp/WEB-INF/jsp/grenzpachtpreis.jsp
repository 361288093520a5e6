<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%!
	/** Inputs of VergleichBean.grenzpachtpreis: property, label, unit. */
	static final String[][] GP_EINGABEN = {
		{"investGebaeudeKosten", "Investition Gebäude", "€"}, {"investGebaeudeAbschreibDauer", "Abschreibungsdauer Gebäude", "Jahre"},
		{"investMaschinenKosten", "Investition Maschinen", "€"}, {"investMaschinenAbschreibDauer", "Abschreibungsdauer Maschinen", "Jahre"},
		{"investSonstigKosten", "Sonstige Investitionen", "€"}, {"investSonstigAbschreibDauer", "Abschreibungsdauer sonstige Investitionen", "Jahre"},
		{"investUnterhVersichProz", "Unterhalt und Versicherung", "% der Investition"}, {"investZinsProz", "Zinsansatz Investition", "%"},
		{"verbandsbeitrUnfall", "Verbandsbeiträge, Unfallversicherung", "€/ha"}, {"sonstFest", "Sonstige Festkosten", "€/ha"},
		{"feldarbeitsZeit", "Zusätzliche Feldarbeitszeit", "AKh"}, {"sonstarbeitsZeit", "Zusätzliche sonstige Arbeitszeit", "AKh"},
		{"lohnKostenAnsatz", "Lohnansatz", "€/AKh"}, {"zinsAnsatzUmlaufProz", "Zinsansatz Umlaufkapital", "%"},
		{"erhAlterskasse", "Erhöhung Alterskasse", "€"}, {"erhKrankenkasse", "Erhöhung Krankenkasse", "€"},
		{"erhPflegeversicherung", "Erhöhung Pflegeversicherung", "€"}, {"entkopPraemien", "Entkoppelte Prämien", "€/ha"} };
	/** Results: property, label, unit. */
	static final String[][] GP_ERGEBNISSE = {
		{"neuFlaecheGesamt", "Zusätzliche Fläche", "ha"},
		{"deckBeitrNeuFlaecheGesamt", "Deckungsbeitrag der zusätzlichen Fläche", "€"}, {"deckBeitrNeuFlaecheJeHa", "Deckungsbeitrag je ha", "€/ha"},
		{"arbeitNeuFlaecheGesamt", "Arbeitszeit der Verfahren", "AKh"}, {"arbeitNeuFlaecheJeHa", "Arbeitszeit der Verfahren je ha", "AKh/ha"},
		{"umlaufKapitalNeuFlaecheGesamt", "Umlaufkapital", "€"}, {"umlaufKapitalNeuFlaecheJeHa", "Umlaufkapital je ha", "€/ha"},
		{"investGesamtKostenGesamt", "Investitionen gesamt", "€"}, {"investGesamtKostenJeJahr", "Abschreibung je Jahr", "€"},
		{"investUnterhaltVers", "Unterhalt und Versicherung", "€"}, {"investZins", "Zinsansatz Investition", "€"},
		{"investGesamt", "Kosten der Investition je Jahr", "€"}, {"investJeHa", "Kosten der Investition je ha", "€/ha"},
		{"gesamtArbeitGesamt", "Arbeitszeit gesamt", "AKh"}, {"gesamtArbeitJeHa", "Arbeitszeit je ha", "AKh/ha"},
		{"arbeitsKostenJeHa", "Arbeitskosten je ha", "€/ha"}, {"zinsAnsatzUmlaufKapitalJeHa", "Zinsansatz Umlaufkapital je ha", "€/ha"},
		{"erhSozialJeHa", "Erhöhung Sozialversicherung je ha", "€/ha"}, {"pachtFolgeKostenJeHa", "Pachtfolgekosten je ha", "€/ha"},
		{"grenzPachtPreis", "Grenzpachtpreis", "€/ha"} };
	static Object gp(VergleichBean vgl, String property) {
		try {
			return new org.apache.commons.beanutils.PropertyUtilsBean().getProperty(vgl.getGrenzpachtpreis(), property);
		} catch (Exception e) {
			return null;
		}
	}
%>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Grenzpachtpreis" bodyid="grenzpachtpreis">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Grenzpachtpreis</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (!vgl.getCanShowGrenzPachtPreis()) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren für die Berechnung des Grenzpachtpreises.</p>
<% } else { List<VergleichEintrag> liste = vgl.getListForGrenzpachtPreis(); %>
<form action="grenzpachtpreis.html" method="post">
<p>Geben Sie an, um wie viele Hektar Sie die Verfahren auf der zugepachteten Fläche ausweiten.</p>
<table border="1" cellpadding="2">
<tr><th>Verfahren</th><th>Bezeichnung</th><th>Deckungsbeitrag €/ha</th><th>Ausweitung ha</th></tr>
<% for (int i = 0; i < liste.size(); i++) { VergleichEintrag ve = liste.get(i); %>
<tr><td><%= ve.getRech().getExtBezeichnung() %></td><td><%= h(ve.getRech().getParam().getBezeichnung()) %></td>
<td align="right"><%= z(() -> ve.getRech().getDeckungsBeitragEffektiv()) %></td>
<td><input type="text" size="6" name="listForGrenzpachtPreis[<%= i %>].grenzpachtAusweitung" value="<%= v(ve.getGrenzpachtAusweitung()) %>"/></td></tr>
<% } %>
</table>
<h2>Kosten der Zupacht</h2>
<table border="1" cellpadding="2">
<% for (String[] e : GP_EINGABEN) { %>
<tr><td><%= e[1] %></td><td><input type="text" size="8" name="grenzpachtpreis.<%= e[0] %>" value="<%= v(gp(vgl, e[0])) %>"/></td><td><%= e[2] %></td></tr>
<% } %>
</table>
<input type="submit" value="Berechnen"/>
</form>
<% Object warnung = gp(vgl, "mwstWarnung"); if (warnung != null && !warnung.toString().isEmpty()) { %><p class="fehler"><%= warnung %></p><% } %>
<h2>Ergebnis</h2>
<table border="1" cellpadding="2">
<% for (String[] e : GP_ERGEBNISSE) { boolean fett = e[0].equals("grenzPachtPreis"); %>
<tr><td><%= fett ? "<b>" + e[1] + "</b>" : e[1] %></td><td align="right"><%= fett ? "<b>" + z(gp(vgl, e[0]), 1) + "</b>" : z(gp(vgl, e[0]), 1) %></td><td><%= e[2] %></td></tr>
<% } %>
</table>
<% } %>
</deckbeitr:LflFrameDesign>
