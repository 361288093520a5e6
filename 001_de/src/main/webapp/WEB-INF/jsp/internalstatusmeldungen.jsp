<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<%@ page import="de.ixtero.lfl.idb.api.Verfahren, de.ixtero.lfl.idb.web.data.ManagerDefaultParams" %>
<% boolean geleert = request.getParameter("resetCache") != null;
   if (geleert) ManagerDefaultParams.getInstance().resetCache(); %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Status" bodyid="internalstatusmeldungen">
<h1>Status der Verfahren</h1>
<% if (geleert) { %><p>Der Zwischenspeicher der Standardwerte wurde geleert.</p><% } %>
<p><a href="internalstatusmeldungen.html?resetCache=1">Standardwerte neu laden</a> | <a href="internalmemoryuse.html">Speicherbedarf</a></p>
<table border="1" cellpadding="2">
<tr class="tableHeaderRow"><th>Verfahren</th><th>Standardwerte geladen</th><th>Datei</th><th>Aufrufe (gesamt, IDB, Umstellungsplaner, THG, sonstige, gemerkt THG offen, gemerkt THG zu)</th></tr>
<% for (Verfahren vf : Verfahren.values()) {
	String zeile;
	try {
		zeile = ManagerDefaultParams.getInstance().getUsageTableRowForVerfahren(vf);
	} catch (Exception e) {
		zeile = "<tr class=\"tableDataRow\"><td class=\"tableDataCellLeft\">" + h(vf.getVerfahrensName()) + "</td><td colspan=\"3\">keine Standardwerte (" + h(e.getClass().getSimpleName()) + ")</td></tr>";
	} %>
<%= zeile %>
<% } %>
</table>
</deckbeitr:LflFrameDesign>
