<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<%@ include file="include/fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Klima-Check: Biogas-Zuckerrübe</fo:block>
<fo:block space-after="3mm">Bezeichnung: <%= xml(bezeichnung(pageContext)) %></fo:block>
<deckbeitr:DeckBeitragModule moduleId="db">
<%@ include file="include/ergebnisfo.jspf" %>
<fo:block font-weight="bold" space-before="4mm">Treibhausgase</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="60%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
  <fo:table-body>
    <fo:table-row><fo:table-cell><fo:block>Treibhausgasemissionen gesamt</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property="rech.treibhausGesamtEmisionen" format="%.1f"/></fo:block></fo:table-cell><fo:table-cell><fo:block>kg CO<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>-Äq.</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Emissionen je dt Frischmasse</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property="rech.treibhausWeiterEmissionJeFrischmasse" format="%.1f"/></fo:block></fo:table-cell><fo:table-cell><fo:block>kg CO<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>-Äq.</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Emissionen je dt Trockenmasse</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextOutput property="rech.treibhausWeiterEmissionJeTrockenmasse" format="%.1f"/></fo:block></fo:table-cell><fo:table-cell><fo:block>kg CO<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>-Äq.</fo:block></fo:table-cell></fo:table-row>
  </fo:table-body>
</fo:table>
</deckbeitr:DeckBeitragModule>
<%@ include file="include/fofuss.jspf" %>
