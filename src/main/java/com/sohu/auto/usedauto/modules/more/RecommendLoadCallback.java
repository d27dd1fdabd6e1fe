/*
 * Stores the articles of a RecommendArticlesResponse on the shared app object, then sends empty
 * message 0 to the activity's handler so it can react to the new list. The response is cast
 * without a check.
 */
package com.sohu.auto.usedauto.modules.more;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.article.RecommendArticlesResponse;

				final class RecommendLoadCallback implements ResponseCallback {
					final MoreActivity  activity ;
					RecommendLoadCallback(MoreActivity  activity ) {
						this.activity = activity; 
					}
					@Override
					public void onResponse(ResponseParser response) {
						RecommendArticlesResponse res = (RecommendArticlesResponse) response;
						activity.app.recommendItems = res.articles;
						activity.handler.sendEmptyMessage(0);
					}
				}
