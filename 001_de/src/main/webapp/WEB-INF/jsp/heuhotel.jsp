<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Heuhotel" bodyid="heuhotel">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Heuhotel</h1>
<form method="post" action="heuhotel.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Zimmer/Aufenthaltsräume</td><td><deckbeitr:TextInput property="rech.param.zimmerZahlAufenthalt"/></td><td></td></tr>
    <tr><td>Preis Halbpension</td><td><deckbeitr:TextInput property="rech.param.preisHalbpension"/></td><td>€</td></tr>
    <tr><td>Preis Vollpension</td><td><deckbeitr:TextInput property="rech.param.preisVollpension"/></td><td>€</td></tr>
    <tr><td>Energiekosten</td><td><deckbeitr:TextInput property="rech.param.kostenEnergie"/></td><td>€</td></tr>
    <tr><td>Wasserkosten</td><td><deckbeitr:TextInput property="rech.param.kostenWasser"/></td><td>€</td></tr>
    <tr><td>Zimmer Zahl Schlafplaetze</td><td><deckbeitr:TextInput property="rech.param.zimmerZahlSchlafplaetze"/></td><td></td></tr>
    <tr><td>Zusatz Leist Anteil Lunchpaket</td><td><deckbeitr:TextInput property="rech.param.zusatzLeistAnteilLunchpaket"/></td><td></td></tr>
    <tr><td>Zusatz Leist Anteil Bettwaesche</td><td><deckbeitr:TextInput property="rech.param.zusatzLeistAnteilBettwaesche"/></td><td></td></tr>
    <tr><td>Zusatz Leist Anteil Schlafsack</td><td><deckbeitr:TextInput property="rech.param.zusatzLeistAnteilSchlafsack"/></td><td></td></tr>
    <tr><td>Anteil Gaeste Erwachsener</td><td><deckbeitr:TextInput property="rech.param.anteilGaesteErwachsener"/></td><td></td></tr>
    <tr><td>Preis Ue Na Erwachsener</td><td><deckbeitr:TextInput property="rech.param.preisUeNaErwachsener"/></td><td></td></tr>
    <tr><td>Preis Ue Na Kind</td><td><deckbeitr:TextInput property="rech.param.preisUeNaKind"/></td><td></td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
