<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Strohbilanz" bodyid="thgbetriebstrohbilanz" bodyclass="thg">
<h1>Klima-Check: Strohbilanz</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<form action="thgbetriebstrohbilanz.html" method="post">
<%= tab(t, THG_STROH) %>
<p><%= btn("weiterzunaehrstoffe", "weiter zur Nährstoffbilanz") %></p>
</form>
</deckbeitr:LflFrameDesign>
