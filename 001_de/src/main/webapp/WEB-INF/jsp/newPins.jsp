<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<% NewPinsBean pins = (NewPinsBean) request.getAttribute("newPinsBean"); %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Neue PINs" bodyid="newPins">
<h1>Neue PINs für DB-Plus</h1>
<form action="newPins.html" method="post">
Anzahl: <input type="text" name="anzahl" size="4" value="<%= pins == null || pins.getAnzahl() <= 0 ? "10" : String.valueOf(pins.getAnzahl()) %>"/>
<input type="submit" value="PINs erzeugen"/>
</form>
<% if (pins != null && pins.getNewPins() != null) { %>
<p>Die MD5-Werte gehören in die Datei PinsValid.txt (eine Zeile je PIN); die PINs erhalten die Nutzer.</p>
<table border="1" cellpadding="2">
<tr><th>PIN</th><th>MD5</th></tr>
<% for (int i = 0; i < pins.getNewPins().size(); i++) { %>
<tr><td><tt><%= h(pins.getNewPins().get(i)) %></tt></td><td><tt><%= pins.getNewMd5() != null && i < pins.getNewMd5().size() ? h(pins.getNewMd5().get(i)) : "" %></tt></td></tr>
<% } %>
</table>
<% } %>
</deckbeitr:LflFrameDesign>
