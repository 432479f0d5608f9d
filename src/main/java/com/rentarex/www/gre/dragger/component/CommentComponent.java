/*
 * Dagger component that injects CommentActivity, ReplyActivity and TeacherReplyActivity from a
 * single CommentModule plus what AppComponent exposes, so all three use one binding graph.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.CommentModule;
import com.rentarex.www.gre.ui.activity.CommentActivity;
import com.rentarex.www.gre.ui.activity.ReplyActivity;
import com.rentarex.www.gre.ui.activity.TeacherReplyActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommentModule.class)
public interface CommentComponent {

    void  inject(CommentActivity commentActivity);
    void  inject(ReplyActivity replyActivity);
    void  inject(TeacherReplyActivity teacherReplyActivity);

}
