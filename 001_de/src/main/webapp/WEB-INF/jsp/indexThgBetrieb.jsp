<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_massadd.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Verfahren für den Klima-Check" bodyid="indexThgBetrieb" bodyclass="thg">
<h1>Klima-Check: Verfahren für den Ist- und Ziel-Betrieb</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<% if (p(vgl, "fehlerLastEinlesen") != null) { %>
<div class="fehler" style="color:#c00"><p>Beim Laden der Datei sind Fehler aufgetreten:</p>
<ul><%= p(vgl, "fehlerLastEinlesen") %></ul></div>
<% } %>
<p><a href="thgbetrieboverview.html">zur Übersicht des Ist- und Ziel-Betriebs</a></p>
<h2>Gespeicherte DB-Berechnungen (.idb) in den Klima-Check laden</h2>
<form action="vergleiche.html" method="post" enctype="multipart/form-data">
<p><input type="file" name="uploadedFile"/> <%= btn("loadidb2thgbetrieb", "laden") %></p>
</form>
<h2>Verfahren hinzufügen</h2>
<%= massAdd(request.getAttribute(Globals.MODULE_KEY), "thgBetriebBean", "thgbetriebadd") %>
</deckbeitr:LflFrameDesign>
