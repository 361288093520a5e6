<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Fruchtfolge" bodyid="fruchtfolge">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Fruchtfolge</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (anzahl(vgl.getListMarktfruchtbauUndFutterNoGruenland()) == 0) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren des Marktfrucht- oder Ackerfutterbaus.</p>
<% } else { List<VergleichEintrag> liste = vgl.getListMarktfruchtbauUndFutterNoGruenland(); %>
<p>Geben Sie für bis zu vier Fruchtfolgen an, wie viele Jahre jedes Verfahren darin vorkommt.</p>
<form action="fruchtfolge.html" method="post">
<table border="1" cellpadding="2">
<tr><th>Verfahren</th><th>Bezeichnung</th><th>Deckungsbeitrag €/ha</th><% for (int j = 0; j < 4; j++) { %><th>Fruchtfolge <%= j + 1 %> (Jahre)</th><% } %><th>Reihenfolge</th></tr>
<% for (int i = 0; i < liste.size(); i++) {
	VergleichEintrag ve = liste.get(i);
	String p = "listMarktfruchtbauUndFutterNoGruenland[" + i + "]."; %>
<tr><td><%= ve.getRech().getExtBezeichnung() %></td><td><%= h(ve.getRech().getParam().getBezeichnung()) %></td>
<td align="right"><%= z(() -> ve.getRech().getDeckungsBeitragEffektiv()) %></td>
<% for (int j = 0; j < 4; j++) { %><td><input type="text" size="4" name="<%= p %>fruchtFolgeJahre[<%= j %>]" value="<%= v(ve.getFruchtFolgeJahre()[j]) %>"/></td><% } %>
<td><input type="submit" name="<%= p %>goup" value="hoch"/> <input type="submit" name="<%= p %>godown" value="runter"/></td></tr>
<% } %>
</table>
<input type="submit" value="Berechnen"/> <input type="submit" name="pdfFo" value="PDF"/>
</form>
<h2>Ergebnis</h2>
<table border="1" cellpadding="2">
<tr><th></th><% for (int j = 0; j < 4; j++) { %><th>Fruchtfolge <%= j + 1 %></th><% } %></tr>
<% String[] zeilen = {"Glieder", "Jahre", "Deckungsbeitrag gesamt (€/ha)", "Deckungsbeitrag je Jahr (€/ha)", "N-Saldo gesamt (kg/ha)", "N-Saldo je Jahr (kg/ha)", "P₂O₅-Saldo gesamt (kg/ha)", "P₂O₅-Saldo je Jahr (kg/ha)", "K₂O-Saldo gesamt (kg/ha)", "K₂O-Saldo je Jahr (kg/ha)"};
   for (int k = 0; k < zeilen.length; k++) { %>
<tr><td><%= zeilen[k] %></td>
<% for (int j = 0; j < 4; j++) { final int ff = j; Object wert;
	switch (k) {
	case 0: wert = w(() -> vgl.getFruchtFolgeGesamtGlieder(ff)); break;
	case 1: wert = w(() -> vgl.getFruchtFolgeGesamtJahre(ff)); break;
	case 2: wert = w(() -> vgl.getFruchtFolgeGesamtDeckbeitrag(ff)); break;
	case 3: wert = w(() -> vgl.getFruchtFolgeAvgDeckbeitrag(ff)); break;
	default:
		if (!Boolean.TRUE.equals(w(() -> vgl.isCanNaehrstoffDifferenzBeUsed(ff)))) { wert = null; break; }
		switch (k) {
		case 4: wert = w(() -> vgl.getFruchtFolgeGesamtN(ff)); break;
		case 5: wert = w(() -> vgl.getFruchtFolgeAvgN(ff)); break;
		case 6: wert = w(() -> vgl.getFruchtFolgeGesamtP(ff)); break;
		case 7: wert = w(() -> vgl.getFruchtFolgeAvgP(ff)); break;
		case 8: wert = w(() -> vgl.getFruchtFolgeGesamtK(ff)); break;
		default: wert = w(() -> vgl.getFruchtFolgeAvgK(ff)); break;
		}
	} %>
<td align="right"><%= wert instanceof Integer ? wert.toString() : z(wert, 1) %></td>
<% } %></tr>
<% } %>
</table>
<%= roh(w(() -> vgl.getFruchtFolgeDuengerWarnListeHtml())) %>
<% for (int j = 0; j < 4; j++) { final int ff = j;
	Object jahre = w(() -> vgl.getFruchtFolgeGesamtJahre(ff));
	if (!(jahre instanceof Integer) || (Integer) jahre == 0) continue; %>
<h3>Fruchtfolge <%= j + 1 %></h3>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createFruchtfolgePie(vgl, ff)), 500, 300) %>
<% } %>
<% } %>
</deckbeitr:LflFrameDesign>
