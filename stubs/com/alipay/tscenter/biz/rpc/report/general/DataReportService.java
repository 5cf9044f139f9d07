// Stand-in for Alipay's device-report RPC service (com.alipay.tscenter.biz.rpc.report.general.DataReportService).
// There is no Alipay server here: a report is answered as not successful.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
