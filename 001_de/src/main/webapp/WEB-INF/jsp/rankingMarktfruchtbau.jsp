<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ include file="include/vergleich_ranking.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Ranking Marktfruchtbau" bodyid="rankingMarktfruchtbau">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Ranking Marktfruchtbau</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (anzahl(vgl.getListMarktfruchtbauOnlyRanked()) == 0) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren des Marktfruchtbaus.</p>
<% } else { %>
<form action="rankingMarktfruchtbau.html" method="post">
<input type="hidden" name="IsRankingMarktfruchtbau" value="1"/>
<%= rankingKriterium(vgl) %>
<%= rankingTabelle(vgl, vgl.getListMarktfruchtbauOnlyRanked(), "Marktfruchtbau", "€/ha", 10, "listMarktfruchtbauOnly") %>
<input type="submit" value="Aktualisieren"/>
<% if (vgl.isRankingDataAvailable(vgl.getListMarktfruchtbauOnlyRanked())) { %><input type="submit" name="pdfFo" value="PDF"/><% } %>
</form>
<% } %>
</deckbeitr:LflFrameDesign>
