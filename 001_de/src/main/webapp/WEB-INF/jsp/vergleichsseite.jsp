<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ include file="include/vergleich_seitenzeilen.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Vergleichsseite" bodyid="vergleichsseite">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Vergleichsseite</h1>
<% if (!vgl.getCanShowVergleichsListen()) { %>
<p>Es liegen keine Berechnungen zum Vergleich vor. Fügen Sie zuerst Verfahren zur <a href="vergleiche.html">Vergleichsliste</a> hinzu.</p>
<% } else { %>
<form action="vergleichsseite.html" method="post">
Sortierung:
<select name="verglSeiteSortierKrit">
<option value="1"<%= sel(vgl.getVerglSeiteSortierKrit(), 1) %>>wie abgespeichert</option>
<option value="2"<%= sel(vgl.getVerglSeiteSortierKrit(), 2) %>>nach Deckungsbeitrag absteigend</option>
<option value="3"<%= sel(vgl.getVerglSeiteSortierKrit(), 3) %>>alphabetisch</option>
</select>
Spalten je Tabelle:
<select name="vglAnzahlDatenSpalten">
<% for (int n = 2; n <= 8; n++) { %><option value="<%= n %>"<%= sel(vgl.getVglAnzahlDatenSpalten(), n) %>><%= n %></option><% } %>
</select>
<input type="submit" value="Anzeigen"/>
<input type="submit" name="excelExport" value="Excel-Export"/>
<input type="submit" name="pdfFo" value="PDF"/>
</form>
<%	int spalten = vgl.getVglAnzahlDatenSpalten() == null || vgl.getVglAnzahlDatenSpalten() < 1 ? 4 : vgl.getVglAnzahlDatenSpalten();
	for (String[] zweig : VS_ZWEIGE) {
		List<VergleichEintrag> liste = vsListe(vgl, zweig[1]);
		if (anzahl(liste) == 0) continue; %>
<%= vsTabelle(liste, spalten, zweig[0], zweig[1].startsWith("listMarktfruchtbau"), false) %>
<%	} %>
<% } %>
</deckbeitr:LflFrameDesign>
