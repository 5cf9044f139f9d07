// Stand-in for the ad SDK's request builder com.daldatia.saas.base.base.builder.InnerTemplateBuilder: the settings of one
// request, at the SDK's plain defaults (the stand-in SDK loads no ad).
package com.daldatia.saas.base.base.builder;

import com.daldatia.saas.base.base.BaseBuilder;

public class InnerTemplateBuilder extends BaseBuilder {

}
