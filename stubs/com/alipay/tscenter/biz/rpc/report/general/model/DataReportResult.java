// Stand-in for Alipay's device-report result (com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult).
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
