// Stand-in for Alipay's device-report request (com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest).
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
