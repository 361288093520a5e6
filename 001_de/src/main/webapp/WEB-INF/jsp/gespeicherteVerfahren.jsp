<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - DB-Plus" bodyid="gespeicherteVerfahren">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>DB-Plus</h1>
<p>Sie sind angemeldet. Ihre Vergleichsliste ist noch leer: Berechnen Sie <a href="default.html">Verfahren</a> und fügen Sie sie zum Vergleich hinzu,
oder laden Sie Ihre gespeicherten Verfahren (.idb-Datei):</p>
<form action="vergleiche.html" method="post" enctype="multipart/form-data">
<input type="file" name="uploadedFile"/>
<input type="submit" name="loadlocal" value="Datei laden"/>
</form>
<p>Danach stehen diese Auswertungen zur Verfügung:</p>
<%@ include file="include/vergleich_dbplusliste.jspf" %>
</deckbeitr:LflFrameDesign>
