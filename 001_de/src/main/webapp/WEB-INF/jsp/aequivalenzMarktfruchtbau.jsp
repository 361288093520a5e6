<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ include file="include/vergleich_aequivalenz.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Äquivalenz Marktfruchtbau" bodyid="aequivalenzMarktfruchtbau">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Äquivalenzberechnung Marktfruchtbau</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (anzahl(vgl.getListMarktfruchtbauOnly()) == 0) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren des Marktfruchtbaus.</p>
<% } else { List<VergleichEintrag> liste = vgl.getListMarktfruchtbauOnly();
	int basis = aequivBasis(vgl);
	String kenn = aequivKennGroesse(vgl), ziel = aequivZiel(vgl); %>
<p>Welcher <%= aequivKennGroesseText(vgl) %> wäre bei den verglichenen Verfahren nötig, damit sie den gleichen <%= aequivZielText(vgl) %> erreichen wie das Basisverfahren?</p>
<form action="aequivalenzMarktfruchtbau.html" method="post">
<input type="hidden" name="IsAequivalenz" value="1"/>
<p>Kenngröße: <select name="aequivKennGroesse"><option value="1"<%= sel(vgl.getAequivKennGroesse(), 1) %>>Ertrag</option><option value="2"<%= sel(vgl.getAequivKennGroesse(), 2) %>>Erzeugerpreis</option></select>
gleicher <select name="aequivRentabelBegriff"><option value="1"<%= sel(vgl.getAequivRentabelBegriff(), 1) %>>Deckungsbeitrag</option><option value="2"<%= sel(vgl.getAequivRentabelBegriff(), 2) %>>Gewinnbeitrag</option><option value="3"<%= sel(vgl.getAequivRentabelBegriff(), 3) %>>Unternehmergewinn</option></select></p>
<table border="1" cellpadding="2">
<tr><th>vergleichen</th><th>Basis</th><th>Verfahren</th><th>Bezeichnung</th><th><%= aequivZielText(vgl) %> €/ha</th><th><%= aequivKennGroesseText(vgl) %></th><th>Gleichgewichtswert</th></tr>
<% for (int i = 0; i < liste.size(); i++) {
	VergleichEintrag ve = liste.get(i);
	final int idx = i; %>
<tr><td><input type="checkbox" name="listMarktfruchtbauOnly[<%= i %>].forAequivalenz" value="true"<%= chk(ve.isForAequivalenz()) %>/></td>
<td><input type="radio" name="aequivGraphBasisIndex" value="<%= i %>"<%= chk(i == basis) %>/></td>
<td><%= ve.getRech().getExtBezeichnung() %></td><td><%= h(ve.getRech().getParam().getBezeichnung()) %></td>
<td align="right"><%= z(vgl.getPropertyValue(ve.getRech(), ziel)) %></td>
<td align="right"><%= z(vgl.getPropertyValue(ve.getRech(), kenn)) %></td>
<td align="right"><%= basis < 0 || !ve.isForAequivalenz() || aequivOhneWert(vgl, ve) ? "" : i == basis ? "Basis" : aequivWert(vgl, basis, idx, kenn, ziel) %></td></tr>
<% } %>
</table>
<input type="submit" value="Berechnen"/>
<% if (vgl.isAequivMehrAlsEinVerfahrenAngewaehlt()) { %><input type="submit" name="pdfFo" value="PDF"/><% } %>
</form>
<% if (vgl.isAequivMehrAlsEinVerfahrenAngewaehlt() && basis >= 0) { %>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createAequivalenzMarktfruchtChart(vgl)), 600, 400) %>
<% } else { %>
<p>Markieren Sie mindestens zwei Verfahren zum Vergleich.</p>
<% } %>
<% } %>
</deckbeitr:LflFrameDesign>
