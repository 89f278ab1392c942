/*
 * Observer that applies one kind of HomeFragment data change, chosen by its constructor's action
 * code. Code 0 refreshes the home list adapter, 1 refreshes the spelling quiz adapter and may
 * reveal its label, and any other code refreshes the recents list. Each adapter gets cg.i_2.T0 of
 * the new value as its items, followed by e(). The recents branch also shows or hides recentsList
 * and txtRecentsLabel together, depending on whether the list is empty.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.homelist.HomeListAdapter;
import app.quiz.ui.QuizAdapter;
import app.recents.RecentsAdapter;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragmentLiveDataObserver implements Observer
{
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentLiveDataObserver(HomeFragment homeFragment, int i)
    {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj)
    {
        switch (action)
        {
            case 0:
            {
                ArrayList arrayList = (ArrayList) obj;
                HomeListAdapter homeListAdapter = fragment.homeListAdapter;
                // getClass() throws NullPointerException when homeListAdapter is null, before its
                // items are touched.
                homeListAdapter.getClass();
                homeListAdapter.items = cg.i_2.T0(arrayList);
                homeListAdapter.e();
                break;
            }
            case 1:
            {
                ArrayList arrayList = (ArrayList) obj;
                // A non-empty quiz list reveals the label; an empty one leaves it as it was.
                if (arrayList.size() > 0) {
                    ((TextView) fragment.findCachedViewById(R.id.txtSpellingQuizLabel)).setVisibility(View.VISIBLE);
                }
                QuizAdapter quizAdapter = fragment.spellingQuizAdapter;
                // getClass() throws NullPointerException when spellingQuizAdapter is null.
                quizAdapter.getClass();
                quizAdapter.items = cg.i_2.T0(arrayList);
                quizAdapter.e();
                break;
            }
            default:
            {
                // The recents value is cast to List rather than ArrayList, so any List
                // implementation is accepted.
                List list = (List) obj;
                View view;
                // Only a non-empty list reaches the recents adapter. An empty one leaves the
                // adapter's old items in place and only hides the views.
                if (!list.isEmpty())
                {
                    RecentsAdapter recentsAdapter = fragment.recentsListAdapter;
                    // A missing recentsListAdapter or root ends in lg.j_2.k with that name,
                    // followed by a throw.
                    if (recentsAdapter == null)
                    {
                        lg.j_2.k("recentsListAdapter");
                        throw null;
                    }
                    recentsAdapter.historyItems = cg.i_2.T0(list);
                    recentsAdapter.e();
                    view = fragment.root;
                    if (view == null)
                    {
                        lg.j_2.k("root");
                        throw null;
                    }
                    ((RecyclerView) view.findViewById(R.id.recentsList)).setVisibility(View.VISIBLE);

                    // root is read again so that view holds it for the label update shared by both
                    // branches.
                    view = fragment.root;

                    if (view == null)
                    {
                        lg.j_2.k("root");
                        throw null;
                    }
                }
                else
                {
                    view = fragment.root;
                    if (view == null)
                    {
                        lg.j_2.k("root");
                        throw null;
                    }
                    ((RecyclerView)view.findViewById(R.id.recentsList)).setVisibility(View.GONE);
                    view = fragment.root;
                    if (view == null)
                    {
                        lg.j_2.k("root");
                        throw null;
                    }
                }
                ((TextView) view.findViewById(R.id.txtRecentsLabel)).setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
