<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="lfl" uri="http://lfl.ixtero.de/layout" %>
<%-- Example of the page-layout library (layout-jsp): ?v=2013 shows the 2013 frame, otherwise the 2016 frame. --%>
<% request.setAttribute("startzeit", System.currentTimeMillis()); %>
<% if ("2013".equals(request.getParameter("v"))) { %>
<lfl:layout2013 title="Layoutbeispiel v2013r01" bodyId="layout2013" bodyClass="layoutbeispiel">
  <p>Inhalt im Rahmen <b>v2013r01</b>. <a href="?v=2016">Zum Rahmen v2016r01</a></p>
</lfl:layout2013>
<% } else { %>
<lfl:layout title="Layoutbeispiel v2016r01" bodyId="layout2016" bodyClass="layoutbeispiel">
  <p>Inhalt im Rahmen <b>v2016r01</b>. <a href="?v=2013">Zum Rahmen v2013r01</a></p>
</lfl:layout>
<% } %>
