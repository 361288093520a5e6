<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<% Runtime rt = Runtime.getRuntime(); long mb = 1024L * 1024L; %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Speicher" bodyid="internalmemoryuse">
<h1>Speicherbedarf</h1>
<table border="1" cellpadding="2">
<tr><td>Belegt</td><td align="right"><%= (rt.totalMemory() - rt.freeMemory()) / mb %> MB</td></tr>
<tr><td>Frei</td><td align="right"><%= rt.freeMemory() / mb %> MB</td></tr>
<tr><td>Reserviert</td><td align="right"><%= rt.totalMemory() / mb %> MB</td></tr>
<tr><td>Maximal</td><td align="right"><%= rt.maxMemory() / mb %> MB</td></tr>
<tr><td>Prozessoren</td><td align="right"><%= rt.availableProcessors() %></td></tr>
<tr><td>Zeitpunkt</td><td align="right"><%= new Date() %></td></tr>
</table>
</deckbeitr:LflFrameDesign>
