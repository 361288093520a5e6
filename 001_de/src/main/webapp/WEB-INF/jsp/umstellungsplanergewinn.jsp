<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Gewinn" bodyid="umstellungsplanergewinn" bodyclass="umstell">
<h1>Umstellungsplaner: Änderung des Gewinns</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanergewinn.html" method="post">
<%= werte(u, UM_GEWINN) %>
<p><%= btn("weiterzuspeichern", "weiter zu Speichern und Drucken") %></p>
</form>
</deckbeitr:LflFrameDesign>
