package service;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.vote.InfoFlowVoteOrAnswerEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Votes and quizzes of the vote module.
 */
public interface VoteService {

    /** The signed-in user's choice in vote or quiz voteId; data is the poll now (counts, choice, a quiz's right answer). */
    @FormUrlEncoded
    @POST("vote/join")
    Call<BaseEntity<InfoFlowVoteOrAnswerEntity.Items>> vote(@Field("vote_id") int voteId, @Field("option_id") int optionId);
}
