/*
 * Builds the recommended-articles request for one column and names RecommendArticlesResponse as
 * its reply parser.
 */
package com.sohu.auto.usedauto.article;

import com.sohu.auto.response.JsonRequest;
import com.sohu.auto.response.ResponseParser;

public final class RecommendArticlesRequest extends JsonRequest {

	public RecommendArticlesRequest(String columnId) {
		super();

		setMethod(1);
		// The column id is inserted into the query string as given, with no encoding.
		setUrl("http://service.example/admin/recommendArticle/freebackRecommendArticles.at?cid="+columnId+"&platform=android&productCatalog=3");
		payload = "http://service.example/admin/recommendArticle/freebackRecommendArticles.at";
	}

	@Override
	public ResponseParser createParser() {
		return new RecommendArticlesResponse();
	}
}
