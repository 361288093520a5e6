<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Arbeit" bodyid="umstellungsplanerarbeit" bodyclass="umstell">
<h1>Umstellungsplaner: Arbeitszeitbedarf</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanerarbeit.html" method="post">
<%= tab(u, UM_ARBEIT) %>
<h2>Ist-Betrieb</h2>
<%= list(u, "listIstBetrieb", UM_ARBEIT_LIST) %>
<h2>Ziel-Betrieb</h2>
<%= list(u, "listZielBetrieb", UM_ARBEIT_LIST) %>
<p><%= btn("weiterzupraemien", "weiter zu den Prämien") %></p>
</form>
</deckbeitr:LflFrameDesign>
