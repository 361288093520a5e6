<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<%@ include file="include/fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Deckungsbeitrag: Heuhotel</fo:block>
<fo:block space-after="3mm">Bezeichnung: <%= xml(bezeichnung(pageContext)) %></fo:block>
<deckbeitr:DeckBeitragModule moduleId="db">
<fo:block font-weight="bold" space-before="2mm">Eingaben</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="60%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
  <fo:table-body>
    <fo:table-row><fo:table-cell><fo:block>Zimmer/Aufenthaltsräume</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.zimmerZahlAufenthalt"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Preis Halbpension</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.preisHalbpension"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Preis Vollpension</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.preisVollpension"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Energiekosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.kostenEnergie"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Wasserkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.kostenWasser"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Zimmer Zahl Schlafplaetze</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.zimmerZahlSchlafplaetze"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Zusatz Leist Anteil Lunchpaket</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.zusatzLeistAnteilLunchpaket"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Zusatz Leist Anteil Bettwaesche</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.zusatzLeistAnteilBettwaesche"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Zusatz Leist Anteil Schlafsack</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.zusatzLeistAnteilSchlafsack"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Anteil Gaeste Erwachsener</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.anteilGaesteErwachsener"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Preis Ue Na Erwachsener</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.preisUeNaErwachsener"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Preis Ue Na Kind</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.preisUeNaKind"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige marktfähige Leistungen</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
  </fo:table-body>
</fo:table>
<%@ include file="include/ergebnisfo.jspf" %>
</deckbeitr:DeckBeitragModule>
<%@ include file="include/fofuss.jspf" %>
