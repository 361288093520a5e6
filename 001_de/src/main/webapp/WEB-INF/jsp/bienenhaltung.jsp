<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Bienenhaltung" bodyid="bienenhaltung">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Bienenhaltung</h1>
<form method="post" action="bienenhaltung.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Anzahl Bienen Voelker</td><td><deckbeitr:TextInput property="rech.param.anzahlBienenVoelker"/></td><td></td></tr>
    <tr><td>Honig Ertrag je Volk</td><td><deckbeitr:TextInput property="rech.param.honigErtragJeVolk"/></td><td></td></tr>
    <tr><td>Verluste Honig Abfuellung</td><td><deckbeitr:TextInput property="rech.param.verlusteHonigAbfuellung"/></td><td></td></tr>
    <tr><td>Abfuell Anteil Hobbocks</td><td><deckbeitr:TextInput property="rech.param.abfuellAnteilHobbocks"/></td><td></td></tr>
    <tr><td>Verk Menge Anteil Endkunden</td><td><deckbeitr:TextInput property="rech.param.verkMengeAnteilEndkunden"/></td><td></td></tr>
    <tr><td>Verk Menge Anteil Vermarkter</td><td><deckbeitr:TextInput property="rech.param.verkMengeAnteilVermarkter"/></td><td></td></tr>
    <tr><td>Verk Preis Endkunden</td><td><deckbeitr:TextInput property="rech.param.verkPreisEndkunden"/></td><td></td></tr>
    <tr><td>Verk Preis Vermarkter</td><td><deckbeitr:TextInput property="rech.param.verkPreisVermarkter"/></td><td></td></tr>
    <tr><td>Verk Preis Grossverbraucher</td><td><deckbeitr:TextInput property="rech.param.verkPreisGrossverbraucher"/></td><td></td></tr>
    <tr><td>Verk Preis Wachs</td><td><deckbeitr:TextInput property="rech.param.verkPreisWachs"/></td><td></td></tr>
    <tr><td>Ertrag Wachs</td><td><deckbeitr:TextInput property="rech.param.ertragWachs"/></td><td></td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Sonstige variable Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKost"/></td><td>€</td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
