<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_massadd.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Verfahren für den Umstellungsplaner" bodyid="indexUmstell" bodyclass="umstell">
<h1>Umstellungsplaner: Verfahren für den Ist- und Ziel-Betrieb</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<% if (p(vgl, "fehlerLastEinlesen") != null) { %>
<div class="fehler" style="color:#c00"><p>Beim Laden der Datei sind Fehler aufgetreten:</p>
<ul><%= p(vgl, "fehlerLastEinlesen") %></ul></div>
<% } %>
<p><a href="umstellungsplaneroverview.html">zur Übersicht des Ist- und Ziel-Betriebs</a></p>
<h2>Gespeicherte DB-Berechnungen (.idb) in den Umstellungsplaner laden</h2>
<form action="vergleiche.html" method="post" enctype="multipart/form-data">
<p><input type="file" name="uploadedFile"/> <%= btn("loadidb2umstell", "laden") %></p>
</form>
<h2>Verfahren hinzufügen</h2>
<%= massAdd(request.getAttribute(Globals.MODULE_KEY), "umstellBean", "umstelladd") %>
</deckbeitr:LflFrameDesign>
