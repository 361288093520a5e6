<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ include file="include/vergleich_ranking.jspf" %>
<%@ include file="include/vergleich_tierlisten.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Ranking Tierhaltung" bodyid="rankingTierisch">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Ranking Tierhaltung</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else { boolean daten = false; %>
<form action="rankingTierisch.html" method="post">
<input type="hidden" name="IsRankingTierisch" value="1"/>
<%= rankingKriterium(vgl) %>
<% for (String[] t : TIER_LISTEN) {
	List<VergleichEintrag> liste = tierListe(vgl, t[1]);
	if (anzahl(liste) == 0) continue;
	daten = true; %>
<%= rankingTabelle(vgl, liste, t[0], t[2], Integer.parseInt(t[3]), "listTierischOnly", "listLegehennenOnly", "listLegehennenNeuOnly", "listHaehnchenmastOnly", t[4]) %>
<% } %>
<% if (daten) { %>
<input type="submit" value="Aktualisieren"/> <input type="submit" name="pdfFo" value="PDF"/>
<% } else { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren der Tierhaltung.</p>
<% } %>
</form>
<% } %>
</deckbeitr:LflFrameDesign>
