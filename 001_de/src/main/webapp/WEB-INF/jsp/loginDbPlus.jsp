<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Anmeldung DB-Plus" bodyid="loginDbPlus">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Anmeldung DB-Plus</h1>
<p>DB-Plus bietet Auswertungen über die Verfahren Ihrer Vergleichsliste: Betriebsübersicht, Fruchtfolge, Flächenoptimierung,
Ranking, Sensitivitätsanalyse, Äquivalenzberechnung und Grenzpachtpreis. Melden Sie sich dazu mit Ihrer PIN an.</p>
<% if (vgl.getLoginError() != null) { %><p class="fehler"><%= h(vgl.getLoginError()) %></p><% } %>
<form action="loginDbPlus.html" method="post">
PIN: <input type="password" name="loginPin" size="10" maxlength="20" value=""/>
<input type="submit" name="login" value="Anmelden"/>
</form>
</deckbeitr:LflFrameDesign>
