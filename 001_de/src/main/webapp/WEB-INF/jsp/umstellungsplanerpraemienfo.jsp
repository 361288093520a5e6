<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<%-- XSL-FO of the premiums step (UmstellungsPlanerPraemienAction, pdfFo) --%>
<%= foHead("Umstellungsplaner Kon-2-Öko: Prämien") %>
<%= foTab(u, UM_PRAEMIEN, true, true) %>
<%= foPraemien(u, "Ist", UM_DIREKT, UM_PRAEMIENLISTEN, UM_PRAEMIE_FO) %>
<%= foPraemien(u, "Ziel", UM_DIREKT, UM_PRAEMIENLISTEN, UM_PRAEMIE_FO) %>
<%= foTail() %>
