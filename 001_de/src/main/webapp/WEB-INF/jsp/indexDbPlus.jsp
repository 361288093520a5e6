<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - DB-Plus" bodyid="indexDbPlus">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>DB-Plus</h1>
<p>Sie sind angemeldet. Ihre <a href="vergleiche.html">Vergleichsliste</a> enthält <%= anzahl(vgl.getListAll()) %> Verfahren. Auswertungen:</p>
<%@ include file="include/vergleich_dbplusliste.jspf" %>
</deckbeitr:LflFrameDesign>
