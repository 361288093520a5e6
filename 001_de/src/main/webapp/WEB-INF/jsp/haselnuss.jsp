<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Haselnüsse" bodyid="haselnuss">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Haselnüsse</h1>
<form method="post" action="haselnuss.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Ertrag bei geringem Ertrag</td><td><deckbeitr:TextInput property="rech.param.standWenigErtrag.ertrag"/></td><td></td></tr>
    <tr><td>Ertrag bei Vollertrag</td><td><deckbeitr:TextInput property="rech.param.standVollErtrag.ertrag"/></td><td></td></tr>
    <tr><td>Preis der Verkaufsware bei geringem Ertrag</td><td><deckbeitr:TextInput property="rech.param.standWenigErtrag.preisVerkaufWare"/></td><td>€</td></tr>
    <tr><td>Preis der Verkaufsware bei Vollertrag</td><td><deckbeitr:TextInput property="rech.param.standVollErtrag.preisVerkaufWare"/></td><td>€</td></tr>
    <tr><td>Dauer Stand No Ertrag</td><td><deckbeitr:TextInput property="rech.param.dauerStandNoErtrag"/></td><td></td></tr>
    <tr><td>Dauer Stand Wenig Ertrag</td><td><deckbeitr:TextInput property="rech.param.dauerStandWenigErtrag"/></td><td></td></tr>
    <tr><td>Dauer Stand Voll Ertrag</td><td><deckbeitr:TextInput property="rech.param.dauerStandVollErtrag"/></td><td></td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
